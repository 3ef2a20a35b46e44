/*
 * List adapter that shows each answer option as a checkbox labelled with the message's text. Like
 * MessageAdapter, it reads the list given to its constructor directly, so changes to that list
 * appear after notifyDataSetChanged.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;

import java.util.List;

public class ResponseAdapter extends ArrayAdapter {
    private List<MessageAtendimentoVO> messages;

    class ResponseViewHolder {
        CheckBox checkBox;

        ResponseViewHolder() {
        }
    }

    /**
     * The list is kept by reference and the super constructor gets no data, which is why getCount
     * and getItem are overridden to use the list.
     */
    public ResponseAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId);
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
     * Every item uses one row layout, so a recycled row's holder is reused as it is and only the
     * checkbox text is replaced; the checked state is not set here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.item_list_response_atendimento, null);
            ResponseViewHolder holder = new ResponseViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cbResponse);
            convertView.setTag(holder);
        }
        ResponseViewHolder currentHolder = (ResponseViewHolder) convertView.getTag();
        MessageAtendimentoVO message = this.messages.get(position);
        if (message != null) {
            currentHolder.checkBox.setText(message.getMessage());
        }
        return convertView;
    }
}
