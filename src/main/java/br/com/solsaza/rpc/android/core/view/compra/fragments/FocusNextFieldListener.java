/*
 * Editor-action callback that moves focus to the holder's nomeField, whatever boolean the event
 * carries, so the card form advances to that field.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusNextFieldListener implements CustomEditText.EditorActionListener {

    public final CompraCartaoFragment.CartaoFormViews holder;

    public FocusNextFieldListener(CompraCartaoFragment.CartaoFormViews holder) {
        this.holder = holder;
    }

    @Override
    public final void onEvent(boolean b) {
        holder.nomeField.requestFocus();
    }
}
