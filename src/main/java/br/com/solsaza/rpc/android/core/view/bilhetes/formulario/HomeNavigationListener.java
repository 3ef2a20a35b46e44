/*
 * Click handler for the form's exit button. It opens HomeActivity through the activity's
 * openActivity, the same way the other navigation listeners do.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

final public class HomeNavigationListener implements View.OnClickListener {
    final private HomeBilheteFormActivity activity;

    public HomeNavigationListener(HomeBilheteFormActivity base) {
        this.activity = base;
    }

    @Override
    public final void onClick(View view) {
        activity.openActivity(activity, HomeActivity.class, true, null);
    }
}
