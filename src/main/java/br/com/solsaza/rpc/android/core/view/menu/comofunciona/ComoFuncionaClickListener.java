/*
 * Click handler for the finish button of ComoFuncionaActivity; it sends the user to
 * MenuMaisActivity the same way the activity's back key does.
 */
package br.com.solsaza.rpc.android.core.view.menu.comofunciona;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public final class ComoFuncionaClickListener implements View.OnClickListener {

    public final ComoFuncionaActivity activity;

    public ComoFuncionaClickListener(ComoFuncionaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.openActivity(this.activity,
                MenuMaisActivity.class, true, null);
    }
}
