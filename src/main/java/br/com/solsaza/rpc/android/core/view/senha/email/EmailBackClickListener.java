/*
 * Sends a tap on the email screen's cancel button to the activity's onBackPressed, so it leads to
 * LoginActivity just like the back key.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.view.View;

public final class EmailBackClickListener implements View.OnClickListener {
    public final SmsOuEmailActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public EmailBackClickListener(SmsOuEmailActivity activity) {
        super();
        this.activity = activity;
    }
}
