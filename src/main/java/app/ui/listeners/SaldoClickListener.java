/*
 * Forwards every click to VerSaldoActivity.openEditarBilhete for the activity given at
 * construction, whichever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;

public final class SaldoClickListener implements View.OnClickListener {
    public final VerSaldoActivity activity;

    public SaldoClickListener(VerSaldoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerSaldoActivity.openEditarBilhete(activity);
    }
}
