/*
 * List adapter for the chat history that reads the list passed in directly instead of
 * ArrayAdapter's own storage. getCount and getItem read that list, so new messages appear once the
 * caller changes the list and notifies the adapter. Each message maps to one of four view types
 * built from two flags, left or right side and image or text. getView inflates one of two row
 * layouts and caches the row's views in a holder stored in the row's tag.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;

import java.util.List;

public class MessageAdapter extends ArrayAdapter {
    private Context context;
    private List<MessageAtendimentoVO> messages;

    /**
     * The list is kept by reference and the super constructor receives no data, so every count and
     * item lookup goes through the overrides below.
     */
    public MessageAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId);
        this.context = context;
        this.messages = objects;
    }

    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.messages.get(position);
    }

    /**
     * Caches a row's child views; imageView is filled only for image rows and messageText only for
     * text rows, so which field is usable depends on the row's view type.
     */
    class MessageViewHolder {
        ImageView imageView;
        RelativeLayout balloon;
        TextView messageText;
        TextView hourText;

        MessageViewHolder() {
        }
    }

    /**
     * The order of the constants matters: ordinals 0 to 3 are the values getItemViewType returns,
     * and getViewTypeCount returns 4 to match.
     */
    enum MessageViewType {
        LEFT_IMAGE,
        LEFT_TEXT,
        RIGHT_IMAGE,
        RIGHT_TEXT
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * For example, a message with isLeft true and isImage false gives LEFT_TEXT's ordinal 1, and a
     * right-side image gives 2. Rows are recycled only within the same type, so a recycled row
     * always has the holder fields its type needs.
     */
    @Override
    public int getItemViewType(int position) {
        MessageAtendimentoVO messageAtendimentoVO = this.messages.get(position);
        if (messageAtendimentoVO.isLeft()) {
            if (!messageAtendimentoVO.isImage()) {
                return MessageViewType.LEFT_TEXT.ordinal();
            }
            return MessageViewType.LEFT_IMAGE.ordinal();
        } else if (messageAtendimentoVO.isImage()) {
            return MessageViewType.RIGHT_IMAGE.ordinal();
        } else {
            return MessageViewType.RIGHT_TEXT.ordinal();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // New layout parameters are built on each call and applied only to right-side rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        MessageViewHolder holder = null;
        // Only a fresh row is inflated and given a holder; a recycled convertView already carries
        // its holder in its tag, which is read back below.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            holder = new MessageViewHolder();
            if (getItemViewType(position) == MessageViewType.RIGHT_IMAGE.ordinal() || getItemViewType(position) == MessageViewType.LEFT_IMAGE.ordinal()) {
                rowView = mInflater.inflate(R.layout.item_list_atendimento_image, null);
                holder.imageView = (ImageView) rowView.findViewById(R.id.iv_message);
            } else {
                rowView = mInflater.inflate(R.layout.item_list_atendimento, null);
                holder.messageText = (TextView) rowView.findViewById(R.id.tv_message);
            }
            holder.hourText = (TextView) rowView.findViewById(R.id.tv_hour);
            holder.balloon = (RelativeLayout) rowView.findViewById(R.id.lay_balon);
            rowView.setTag(holder);
        }
        MessageViewHolder currentHolder = (MessageViewHolder) rowView.getTag();
        MessageAtendimentoVO message = this.messages.get(position);
        if (message != null) {
            if (getItemViewType(position) == MessageViewType.RIGHT_IMAGE.ordinal() || getItemViewType(position) == MessageViewType.LEFT_IMAGE.ordinal()) {
                currentHolder.imageView.setImageBitmap(message.getImageBitmap());
            } else {
                currentHolder.messageText.setText(message.getMessage());
            }
            currentHolder.hourText.setText(message.getHour());
            // Right-side rows get these layout parameters and the send balloon background;
            // left-side rows are not changed here and keep the layout's own settings.
            if (getItemViewType(position) == MessageViewType.RIGHT_IMAGE.ordinal() || getItemViewType(position) == MessageViewType.RIGHT_TEXT.ordinal()) {
                params.gravity = 5;
                currentHolder.balloon.setLayoutParams(params);
                currentHolder.balloon.setBackgroundResource(R.drawable.bg_balloon_send);
            }
        }
        return rowView;
    }
}
