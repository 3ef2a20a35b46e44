/*
 * Forwards a long press to the fragment's onSubmitLongClick and returns true, marking the event
 * consumed so no regular click follows it.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.view.View;

public final class CartaoLongClickListener implements View.OnLongClickListener {

    public final CompraCartaoFragment fragment;

    public CartaoLongClickListener(CompraCartaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.onSubmitLongClick(view);
        return true;
    }

}
