/*
 * Long-pressing the bound view sends the user from the order status screen to PedidoActivity
 * through openActivity.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

public final class PedidoLongClickListener implements View.OnLongClickListener {
    public final StatusPedidoCancelOuValidActivity activity;

    @Override
    public final boolean onLongClick(View it) {
        NFCActivity nfcActivity = this.activity;
        nfcActivity.openActivity(nfcActivity, PedidoActivity.class, true, null);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // regular click for it.
        return true;
    }

    public PedidoLongClickListener(StatusPedidoCancelOuValidActivity activity) {
        super();
        this.activity = activity;
    }
}
