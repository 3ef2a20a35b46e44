/*
 * Click handler that asks the given SmsOuEmailActivity to resend its SMS request.
 */
package passwordreset;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.senha.email.SmsOuEmailActivity;

public final class ResendClickListener implements View.OnClickListener {

    public final SmsOuEmailActivity activity;

    public ResendClickListener(SmsOuEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's static resend method, passing the activity held here.
        SmsOuEmailActivity.resendSmsRequest(activity);
    }
}
