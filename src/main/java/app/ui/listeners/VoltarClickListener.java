/*
 * Passes each click, together with its view, to the setOnClickVoltarListener method of the held
 * VerSaldoActivity.
 */
package app.ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;

public final class VoltarClickListener implements View.OnClickListener  {
    public final VerSaldoActivity activity;

    public VoltarClickListener(VerSaldoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setOnClickVoltarListener(v);
    }
}
