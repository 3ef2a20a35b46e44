/*
 * Gives the SMS screen's cancel button the same behavior as the back key by calling the activity's
 * onBackPressed.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.view.View;

public final class SmsBackClickListener implements View.OnClickListener {
    public final SmsOuEmailActivity activity;

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

    public SmsBackClickListener(SmsOuEmailActivity activity) {
        super();
        this.activity = activity;
    }
}
