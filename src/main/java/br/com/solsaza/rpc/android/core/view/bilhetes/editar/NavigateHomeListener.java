/*
 * Click handler that leaves the edit form for HomeActivity through the activity's openActivity
 * helper. BilheteActivity attaches it to the exit control.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class NavigateHomeListener implements View.OnClickListener {
    public final BilheteActivity editCardActivity;

    @Override
    public final void onClick(View view) {
        this.editCardActivity.openActivity(this.editCardActivity, HomeActivity.class, true, null);
    }

    public NavigateHomeListener(BilheteActivity editCardActivity) {
        super();
        this.editCardActivity = editCardActivity;
    }
}
