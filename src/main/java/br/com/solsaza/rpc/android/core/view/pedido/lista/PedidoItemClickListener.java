/*
 * Forwards a click on an order row to the adapter's listener, cast to DetalhePedidoPresenter,
 * passing the clicked view and the row position.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.view.View;

public final class PedidoItemClickListener implements View.OnClickListener {

    public final PedidoAdapter.PedidoViewHolder viewHolder;

    public PedidoItemClickListener(PedidoAdapter.PedidoViewHolder holder) {

        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {

        PedidoAdapter.PedidoItemListener listener = this.viewHolder.adapter.listener;
        // Read at click time, so it reflects the holder's current adapter position rather than its
        // position at bind.
        int adapterPosition = this.viewHolder.getAdapterPosition();
        int position = adapterPosition;
        ((DetalhePedidoPresenter)listener).onItemClick(view, position);
    }
}
