/*
 * Click handler for the back button of StatusPedidoCancelOuValidActivity. On any click it asks
 * that activity to open PedidoActivity, the same call its onBackPressed makes.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

public final class VoltarPedidoListener implements View.OnClickListener {
    public final StatusPedidoCancelOuValidActivity activity;

    @Override
    public final void onClick(View view) {
        StatusPedidoCancelOuValidActivity activity = this.activity;
        int defaultFlag = StatusPedidoCancelOuValidActivity.defaultFlag;
        activity.openActivity(activity, PedidoActivity.class, true, null);
    }

    public VoltarPedidoListener(StatusPedidoCancelOuValidActivity activity) {
        this.activity = activity;
    }
}
