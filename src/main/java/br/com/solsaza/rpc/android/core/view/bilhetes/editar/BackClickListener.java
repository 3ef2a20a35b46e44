/*
 * Routes the form's back button through BilheteActivity.onBackPressed, so the on-screen and system
 * back both end at HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BilheteActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }

    public BackClickListener(BilheteActivity activity) {
        super();
        this.activity = activity;
    }
}
