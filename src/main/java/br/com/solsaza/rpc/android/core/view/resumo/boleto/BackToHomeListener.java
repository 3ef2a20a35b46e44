/*
 * Click listener for the header exit button that sends the user from the boleto order screen to
 * HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class BackToHomeListener implements View.OnClickListener {

    /**
     * The activity whose openActivity is called; held for the listener's lifetime.
     */
    public final StatusPedidoBoletoActivity activity;

    @Override
    public final void onClick(View view) {

        StatusPedidoBoletoActivity statusPedidoBoletoActivity = this.activity;
        // Uses the same openActivity call as the activity's own navigation, with HomeActivity as
        // target.
        statusPedidoBoletoActivity.openActivity(statusPedidoBoletoActivity, HomeActivity.class, true, null);
    }

    public BackToHomeListener(StatusPedidoBoletoActivity statusPedidoBoletoActivity) {
        this.activity = statusPedidoBoletoActivity;
    }

}
