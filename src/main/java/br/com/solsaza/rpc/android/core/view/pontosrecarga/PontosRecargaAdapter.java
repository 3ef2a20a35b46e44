/*
 * Feeds the recharge point list into a RecyclerView, inflating one recycler_item_pts_recarga row
 * per entry. Each row shows the entry's description and its address. The list lives in
 * mListInfoPtsRecarga, and setListInfoPts replaces it and redraws every row.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.view.R;

import java.util.List;

public class PontosRecargaAdapter extends RecyclerView.Adapter<PontosRecargaAdapter.ViewHolder> {

    private List<InfoPtsRecarga> mListInfoPtsRecarga;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener is stored only when non-null; the activity passes null, so mOnItemClickListener
     * stays null.
     */
    public PontosRecargaAdapter(List<InfoPtsRecarga> listInfoPtsRecarga, OnItemClickListener onItemClickListener){
        this.mListInfoPtsRecarga = listInfoPtsRecarga;
        if (onItemClickListener != null){
            this.mOnItemClickListener = onItemClickListener;
        }
    }

    /**
     * Callbacks that receive the clicked view and the adapter position of its row.
     */
    public interface OnItemClickListener {
        void setOnClickSaldoListener(View view, int position);
        void setOnClickCompraListener(View view, int position);
        void setOnClickEditarListener(View view, int position);
        void setOnClickApagarListener(View view, int position);
    }

    /**
     * ViewHolder class
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView mTextTituloDistancia;

        AppCompatTextView mTextSubtituloEndereco;

        AppCompatImageView mImageLocalizacao;

        ViewHolder(View itemView) {
            super(itemView);
            mTextTituloDistancia = itemView.findViewById(R.id.text_titulo_distancia);
            mTextSubtituloEndereco = itemView.findViewById(R.id.text_subtitlo_endereco);
        }
    }

    @Override
    public PontosRecargaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_pts_recarga, parent, false);
        PontosRecargaAdapter.ViewHolder mHolder = new PontosRecargaAdapter.ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(PontosRecargaAdapter.ViewHolder holder, int position) {
        // The position indexes the current list, so it must stay below getItemCount.
        InfoPtsRecarga infoPtsAtual = mListInfoPtsRecarga.get(position);
        holder.mTextTituloDistancia.setText(infoPtsAtual.getDescricao());
        holder.mTextSubtituloEndereco.setText(infoPtsAtual.getEndereco());
    }

    @Override
    public int getItemCount() {
        return mListInfoPtsRecarga.size();
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to that list
     * show up at the next bind. notifyDataSetChanged then rebinds all rows, since no finer change
     * events are sent. A null list would make getItemCount throw.
     */
    public void setListInfoPts(List<InfoPtsRecarga> listInfoPtsRecarga) {
        this.mListInfoPtsRecarga = listInfoPtsRecarga;
        notifyDataSetChanged();
    }

}
