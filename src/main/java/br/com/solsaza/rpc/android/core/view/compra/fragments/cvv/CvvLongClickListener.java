/*
 * Makes a long press on the continue button confirm the security code through onConfirmClick,
 * which tags the event YES. Returning true consumes the press.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.cvv;

import android.view.View;

public final class CvvLongClickListener implements View.OnLongClickListener {
    public final CompraCartaoCvvFragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        fragment.onConfirmClick(view);
        return true;
    }

    public CvvLongClickListener(CompraCartaoCvvFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
