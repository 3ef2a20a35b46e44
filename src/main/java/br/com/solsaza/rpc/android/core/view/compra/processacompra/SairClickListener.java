/*
 * Sends the user from the purchase screen to the home screen when the exit view is tapped, using
 * the owning activity's openActivity.
 */
package br.com.solsaza.rpc.android.core.view.compra.processacompra;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class SairClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.activity.openActivity(this.activity, HomeActivity.class, true, null);
    }

    public SairClickListener(ProcessaCompraActivity activity) {
        this.activity = activity;
    }

    public final ProcessaCompraActivity activity;
}
