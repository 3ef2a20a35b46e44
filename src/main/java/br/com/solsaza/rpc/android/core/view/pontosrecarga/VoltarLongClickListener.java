/*
 * Makes a long press on the back button act like the back key, returning true to consume the
 * press.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.view.View;

public final class VoltarLongClickListener implements View.OnLongClickListener {
    public final PontosRecargaActivity activity;

    public VoltarLongClickListener(PontosRecargaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View it) {
        activity.onBackPressed();
        return true;
    }
}
