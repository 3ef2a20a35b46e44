/*
 * Feeds a list of support chat messages to a ListView, drawing each one as a text or image balloon
 * on the left or right side. getItemViewType sorts each message into one of four kinds from its
 * isLeft and isImage flags. getView uses that kind to pick the row layout, to choose which view to
 * fill, and to decide whether to restyle the balloon as a sent one.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class AtendimentoAdapter extends ArrayAdapter<MessageAtendimentoVO> {
    private Context context;
    private int resource;
    private List<MessageAtendimentoVO> lstSource;

    private int LEFT_IMAGE = 0;
    private int LEFT_TEXT = 1;
    private int RIGHT_IMAGE = 2;
    private int RIGHT_TEXT = 3;

    /**
     * The list is kept only in this field and the ArrayAdapter base gets no items, so getCount and
     * getItem are overridden to read from it.
     */
    public AtendimentoAdapter(Context context, int resource, List<MessageAtendimentoVO> lstSource) {
        super(context, resource);
        this.context = context;
        this.resource = resource;
        this.lstSource = lstSource;
    }

    @Override
    public int getCount() {
        return lstSource.size();
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of TypeMessage constants, because getItemViewType returns their
        // ordinals and the list view needs those to be between 0 and this count minus one.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        MessageAtendimentoVO msg = lstSource.get(position);
        TypeMessage type;
        if (msg.isLeft()) {
            if (msg.isImage()) {
                type = TypeMessage.LEFT_IMAGE;
            } else {
                type = TypeMessage.LEFT_TEXT;
            }
        } else {
            if (msg.isImage()) {
                type = TypeMessage.RIGHT_IMAGE;
            } else {
                type = TypeMessage.RIGHT_TEXT;
            }
        }
        return type.ordinal();
    }

    @Override
    public MessageAtendimentoVO getItem(int position) {
        return lstSource.get(position);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);// cria o objeto params passando o modo como parametro
        // The list view only hands back a recycled row of the same view type, so a row built here
        // as image or text stays that kind, and the holder field left null for it is never read.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new HolderView();
            if (getItemViewType(position) == TypeMessage.RIGHT_IMAGE.ordinal() || getItemViewType(position) == TypeMessage.LEFT_IMAGE.ordinal()) {
                convertView = inflater.inflate(R.layout.item_list_atendimento_image, null);
                holder.iv_message = (ImageView) convertView.findViewById(R.id.iv_message);
            } else {
                convertView = inflater.inflate(R.layout.item_list_atendimento, null);
                holder.message = (TextView) convertView.findViewById(R.id.tv_message);
            }
            holder.hour = (TextView) convertView.findViewById(R.id.tv_hour);
            holder.layBalon = (RelativeLayout) convertView.findViewById(R.id.lay_balon);
            convertView.setTag(holder);
        }

        holder = (HolderView) convertView.getTag();
        MessageAtendimentoVO message = getItem(position);
        if (message != null) {
            if (getItemViewType(position) == TypeMessage.RIGHT_IMAGE.ordinal() || getItemViewType(position) == TypeMessage.LEFT_IMAGE.ordinal()) {
                holder.iv_message.setImageBitmap(message.getImageBitmap());
            } else {
                holder.message.setText(message.getMessage());
            }

            holder.hour.setText(message.getHour());
            // Only right-side messages get right gravity and the send balloon background; left
            // rows keep what their layout defines, which holds up because left and right rows are
            // never recycled into each other.
            if (getItemViewType(position) == TypeMessage.RIGHT_IMAGE.ordinal() || getItemViewType(position) == TypeMessage.RIGHT_TEXT.ordinal()) {
                params.gravity = Gravity.RIGHT;
                holder.layBalon.setLayoutParams(params);
                //noinspection deprecation
                holder.layBalon.setBackgroundResource(R.drawable.bg_balloon_send);
            }
        }
        return convertView;
    }

    class HolderView {
        ImageView iv_message;
        TextView message, hour;
        RelativeLayout layBalon;
    }

    enum TypeMessage {
        LEFT_IMAGE, LEFT_TEXT, RIGHT_IMAGE, RIGHT_TEXT
    }
}
