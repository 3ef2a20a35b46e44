/*
 * Click handler for the exit button. It sends the user from GridBilheteActivity to HomeActivity
 * through openActivity, with the same arguments the activity's back handling uses.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class ReturnHomeClickListener implements View.OnClickListener {
    public final GridBilheteActivity activity;

    public ReturnHomeClickListener(GridBilheteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(activity, HomeActivity.class, true, null);
    }
}
