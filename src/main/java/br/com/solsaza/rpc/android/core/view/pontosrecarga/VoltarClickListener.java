/*
 * Routes a click on the back button to onBackPressed, so it behaves like the system back key and
 * opens PedidoActivity.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.view.View;

public final class VoltarClickListener implements View.OnClickListener {
    public final PontosRecargaActivity activity;

    public VoltarClickListener(PontosRecargaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int index = PontosRecargaActivity.DEFAULT_INDEX;
        activity.onBackPressed();
    }
}
