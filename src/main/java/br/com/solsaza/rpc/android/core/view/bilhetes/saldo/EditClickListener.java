/*
 * Handles the edit button by opening the editor for the stored application index, passed as both
 * the principal and the edit position.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    public final VerSaldoActivity activity;

    public EditClickListener(VerSaldoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View V) {
        activity.editBilhete(activity.application.getIndex(), activity.application.getIndex());
    }
}
