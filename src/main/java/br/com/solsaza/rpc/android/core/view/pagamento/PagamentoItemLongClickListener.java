/*
 * Long-press handler for a payment row that fires a click on the row's lixeira view, so a long
 * press acts like tapping it.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.view.View;

public final class PagamentoItemLongClickListener implements View.OnLongClickListener {

    public final FormaPagamentoAdapter.PagamentoViewHolder holder;

    @Override
    public final boolean onLongClick(View _view) {
        holder.lixeira.performClick();
        // Returning true marks the long press as consumed.
        return true;
    }

    public PagamentoItemLongClickListener(FormaPagamentoAdapter.PagamentoViewHolder holder) {
        this.holder = holder;
    }
}
