/*
 * Treats a long press on its view as the back button by calling onBackPressed on the held
 * activity.
 */
package app.recarga;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.pontosrecarga.PontosRecargaActivity;

public final class PontosRecargaBackListener implements View.OnLongClickListener {
    public final PontosRecargaActivity activity;

    public PontosRecargaBackListener(PontosRecargaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.onBackPressed();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
