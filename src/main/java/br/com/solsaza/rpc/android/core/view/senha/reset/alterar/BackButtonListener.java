/*
 * Routes the back button to onBackPressed, so the button and the system back key choose between
 * login and initialization the same way.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final AlterarSenhaActivity activity;

    public BackButtonListener(AlterarSenhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
