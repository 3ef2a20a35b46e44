/*
 * Shows PontoRecargaInfo entries in a RecyclerView, one inflated row per entry with a title and an
 * address text view. The list arrives through the constructor or setItems, and RecyclerView then
 * calls getItemCount, onCreateViewHolder and onBindViewHolder to size, build and fill the rows.
 */
package app.recarga;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

import java.util.List;

public final class PontosRecargaAdapter extends RecyclerView.Adapter<PontosRecargaAdapter.PontosRecargaViewHolder> {
    private List<PontoRecargaInfo> items;

    /**
     * Takes a raw List, so its elements must be PontoRecargaInfo or the implicit cast in
     * onBindViewHolder fails, and a null list makes getItemCount throw.
     */
    public PontosRecargaAdapter(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(PontosRecargaViewHolder holder, int position) {
        PontoRecargaInfo mItem = items.get(position);
        holder.titleText.setText(mItem.getDescricao());
        holder.addressText.setText(mItem.getEndereco());
    }

    @Override
    public PontosRecargaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemRow = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_pts_recarga, parent, false);
        return new PontosRecargaViewHolder(itemRow);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PontoRecargaInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    final class PontosRecargaViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleText;
        AppCompatTextView addressText;

        PontosRecargaViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_titulo_distancia);
            addressText = itemView.findViewById(R.id.text_subtitlo_endereco);
        }
    }

}
