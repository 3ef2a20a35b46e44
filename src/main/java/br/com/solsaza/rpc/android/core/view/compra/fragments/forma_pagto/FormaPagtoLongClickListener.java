/*
 * Gives each payment row a long-click handler that reads the row position but does nothing with
 * it.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.view.View;

/**
 * Long click listener of a payment method row; long clicks are consumed without any action.
 */
public final class FormaPagtoLongClickListener implements View.OnLongClickListener {

    public final FormaPagtoAdapter.FormaPagtoViewHolder holder;

    public FormaPagtoLongClickListener(FormaPagtoAdapter.FormaPagtoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.getAdapterPosition();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
