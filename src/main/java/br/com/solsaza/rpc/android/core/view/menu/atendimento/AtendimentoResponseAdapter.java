/*
 * Shows each message's text as the label of a checkbox row in a ListView, reading items and count
 * straight from the list passed in rather than from the ArrayAdapter's own storage. Rows are
 * reused through a HolderView kept in the row tag, so the checkbox is looked up once per inflated
 * row.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class AtendimentoResponseAdapter extends ArrayAdapter<MessageAtendimentoVO> {
    private List<MessageAtendimentoVO> lstSource;

    /**
     * The list is held only here and the base adapter is given no items, which is why getItem and
     * getCount are overridden.
     */
    public AtendimentoResponseAdapter(Context context, int resource, List<MessageAtendimentoVO> lstSource) {
        super(context, resource);
        this.lstSource = lstSource;
    }

    @Override
    public MessageAtendimentoVO getItem(int position) {
        return lstSource.get(position);
    }

    @Override
    public int getCount() {
        return lstSource.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            // Uses the context handed to the ArrayAdapter base, since this class keeps no context
            // field of its own.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_response_atendimento, null);
            holder = new HolderView();

            holder.response = (CheckBox) convertView.findViewById(R.id.cbResponse);
            convertView.setTag(holder);
        }

        holder = (HolderView) convertView.getTag();
        MessageAtendimentoVO atendimento = getItem(position);
        if (atendimento != null) {
            holder.response.setText(atendimento.getMessage());
        }
        return convertView;
    }

    class HolderView {
        TextView cabecario;
        CheckBox response;
    }
}
