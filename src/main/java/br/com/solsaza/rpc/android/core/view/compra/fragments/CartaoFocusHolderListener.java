/*
 * Editor-action callback for the card form that moves focus to the holder's validadeField,
 * whatever boolean the event carries, so the form advances to that field.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class CartaoFocusHolderListener implements CustomEditText.EditorActionListener {

    public final CompraCartaoFragment.CartaoFormViews holder;

    public CartaoFocusHolderListener(CompraCartaoFragment.CartaoFormViews holder) {
        this.holder = holder;
    }

    @Override
    public final void onEvent(boolean b) {
        holder.validadeField.requestFocus();
    }
}
