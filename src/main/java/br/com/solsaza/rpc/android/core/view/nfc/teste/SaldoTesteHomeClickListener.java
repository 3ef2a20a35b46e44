/*
 * Exit handler for the NFC test screen: opens HomeActivity through the activity's openActivity
 * helper, passing true and no extras.
 */
package br.com.solsaza.rpc.android.core.view.nfc.teste;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class SaldoTesteHomeClickListener implements View.OnClickListener {

    public final SaldoTesteActivity activity;

    @Override
    public final void onClick(View view) {
        activity.openActivity(activity, HomeActivity.class, true, null);
    }

    public SaldoTesteHomeClickListener(SaldoTesteActivity activity) {
        this.activity = activity;
    }
}
