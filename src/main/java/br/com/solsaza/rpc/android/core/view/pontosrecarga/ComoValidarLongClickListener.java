/*
 * Forwards a long press on the validation button to the activity and returns its result, so the
 * press is consumed.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.view.View;

public final class ComoValidarLongClickListener implements View.OnLongClickListener {
    public final PontosRecargaActivity activity;

    public ComoValidarLongClickListener(PontosRecargaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View it) {
        return activity.onComoValidarLongClick(it);
    }
}
