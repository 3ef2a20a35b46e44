/*
 * RecyclerView adapter that shows each message's text as a checkbox label, using the same row
 * layout as the ListView response adapter and binding items by position straight from the given
 * list.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AtendimentoNewAdapter extends RecyclerView.Adapter<AtendimentoNewAdapter.ViewHolder> {
    private List<MessageAtendimentoVO> lstSource;
    private Context mPareContext;

    public AtendimentoNewAdapter(List<MessageAtendimentoVO> lstSource) {
        this.lstSource = lstSource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mPareContext = parent.getContext();
        View pView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_response_atendimento, parent, false);
        return new ViewHolder(pView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageAtendimentoVO mItem = lstSource.get(position);
        // The label is set only when the item exists and its message is non-empty, checked with
        // StringUtils so null and empty strings are both skipped.
        if (mItem != null && StringUtils.isNotEmpty(mItem.getMessage())) {
            holder.mCheckBox.setText(mItem.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return lstSource.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.cbResponse);
        }
    }
}
