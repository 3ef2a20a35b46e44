/*
 * Sends a tapped payment row, with its current adapter position, to the presenter held by the
 * adapter.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.view.View;

/**
 * Forwards clicks on a payment method row to the presenter.
 */

public final class FormaPagtoClickListener implements View.OnClickListener {

    public final FormaPagtoAdapter.FormaPagtoViewHolder holder;

    public FormaPagtoClickListener(FormaPagtoAdapter.FormaPagtoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's callback must be a FormaPagtoPresenterImpl or the cast throws; the
        // position can be RecyclerView.NO_POSITION while the adapter is updating.
        FormaPagtoAdapter.FormaPagtoCallback listener = holder.getListener();
        ((FormaPagtoPresenterImpl) listener).onItemClick(v, holder.getAdapterPosition());
    }
}
