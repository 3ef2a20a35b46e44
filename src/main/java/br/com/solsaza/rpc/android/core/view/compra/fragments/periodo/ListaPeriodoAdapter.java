/*
 * Feeds a RecyclerView from a list of CompraAdapterImageSelectGridView items. It inflates one
 * fragment_compra_produto_item row per item and shows the item's icon, description and optional
 * subtitle. Each row's ViewHolder passes taps and long presses, with the adapter position, to the
 * OnItemClickListener given at construction, so the caller decides what a selection means.
 * setSelected keeps a single selected flag across the list, and getItem returns the item behind a
 * position.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Adapter para a tela {@link BaseFragment} E-Commerce - Compra de Créditos!
 */
public class ListaPeriodoAdapter extends RecyclerView.Adapter<ListaPeriodoAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Holds the list reference passed to the constructor. Item count and binding read it directly,
     * so changes made to that same list elsewhere appear on the next bind.
     */
    private List<CompraAdapterImageSelectGridView> mLstSource;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void setOnClickListener(View view, int position);

        void setOnLongClickListener(View view, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        View mLineView;
        AppCompatImageView ivPeriodo;
        AppCompatTextView tvDescricaoPeriodo;
        AppCompatTextView tvSubtitulo;

        protected ViewHolder(View view) {
            super(view);

            ivPeriodo = view.findViewById(R.id.iv_produto);
            tvDescricaoPeriodo = view.findViewById(R.id.tv_produto);
            mLineView = view.findViewById(R.id.vw_line);
            tvSubtitulo = view.findViewById(R.id.tv_subtitulo_id);

            // getAdapterPosition is read at click time, not at bind time, so the listener gets the
            // row's current position even after rows above it move. RecyclerView reports
            // NO_POSITION (-1) when the holder is not bound.
            view.setOnClickListener(
                    view1 -> mOnItemClickListener.setOnClickListener(view1, getAdapterPosition()));

            // Returning true consumes the long press, so the same gesture does not also fire the
            // click listener.
            view.setOnLongClickListener(view1 -> {
                mOnItemClickListener.setOnLongClickListener(view1, getAdapterPosition());
                return true;
            });
        }
    }


    public ListaPeriodoAdapter(List<CompraAdapterImageSelectGridView> lstSource, OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        this.mLstSource = lstSource;
    }

    @Override public ListaPeriodoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_compra_produto_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Atribui o valor selecionado do item
     *
     * @param pos posicao do item listado
     */
    public void setSelected(int pos) {

        // Clears every flag first so that afterwards only the item at pos is marked selected. A
        // pos outside the list throws IndexOutOfBoundsException after the flags are already
        // cleared.
        for (CompraAdapterImageSelectGridView item : mLstSource) {
            item.setSelected(false);
        }

        mLstSource.get(pos).setSelected(true);
    }

    /**
     * Retorna o item na posição informada
     *
     * @param position posicao do item na lista
     *
     * @return item da posição solicitada
     */
    public CompraAdapterImageSelectGridView getItem(int position) {
        return mLstSource.get(position);
    }

    /**
     * Método do RecyclerView para exibição dos itens na lista
     *
     * @param holder ViewHolder do RecyclerView
     * @param item posição do item solicitado
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int item) {

        CompraAdapterImageSelectGridView image = getItem(item);

        // A null entry returns without touching the holder's views.
        if (image == null) {
            return;
        }

        holder.ivPeriodo.setImageDrawable(image.getIcon());
        holder.tvDescricaoPeriodo.setText(image.getDescricao());

        // Writes an empty string when there is no subtitle, so a recycled row does not keep the
        // subtitle of the item it showed before.
        if (StringUtils.isNotEmpty(image.getSubtituloDesc())) {
            holder.tvSubtitulo.setText(image.getSubtituloDesc());
        } else {
            holder.tvSubtitulo.setText("");
        }

    }

    @Override public int getItemCount() {
        return mLstSource.size();
    }

}
