/*
 * Forwards a long press on an order row to DetalhePedidoPresenter.onItemLongClick with the
 * holder's adapter position, read at press time.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.view.View;

public final class PedidoItemLongClickListener implements View.OnLongClickListener {

    public final PedidoAdapter.PedidoViewHolder viewHolder;

    public PedidoItemLongClickListener(PedidoAdapter.PedidoViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        PedidoAdapter.PedidoItemListener listener = this.viewHolder.adapter.listener;
        int position = this.viewHolder.getAdapterPosition();
        ((DetalhePedidoPresenter)listener).onItemLongClick(view, position);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
