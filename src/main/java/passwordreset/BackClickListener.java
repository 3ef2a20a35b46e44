/*
 * Click handler that runs the given activity's back-press behaviour.
 */
package passwordreset;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.senha.email.SmsOuEmailActivity;

public final class BackClickListener implements View.OnClickListener {

    public final SmsOuEmailActivity activity;

    public BackClickListener(SmsOuEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the activity's own back handling instead of calling finish directly.
        activity.onBackPressed();
    }
}
