/*
 * Handles the recharge button by running the bus validation flow for the card position stored in
 * the application index when the click happens.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

import android.view.View;

public final class ValidateClickListener implements View.OnClickListener {
    public final VerSaldoActivity activity;

    public ValidateClickListener(VerSaldoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.validateOnBus(activity.application.getIndex());
    }
}
