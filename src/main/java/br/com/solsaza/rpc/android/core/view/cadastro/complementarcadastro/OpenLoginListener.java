/*
 * Click handler for the exit text: it opens LoginActivity directly through openActivity without
 * going through onBackPressed, and it ignores the clicked view.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class OpenLoginListener implements View.OnClickListener {

    public final ComplementarCadastroActivity activity;

    public OpenLoginListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(activity, LoginActivity.class, true, null);
    }

}
