/*
 * Sends long presses to PontosRecargaActivity.onComoValidarClick, passing the held activity and
 * the pressed view.
 */
package app.recarga;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.pontosrecarga.PontosRecargaActivity;

public final class PontosRecargaLongClickListener implements View.OnLongClickListener {
    public final PontosRecargaActivity activity;

    public PontosRecargaLongClickListener(PontosRecargaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        PontosRecargaActivity.onComoValidarClick(activity, v);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
