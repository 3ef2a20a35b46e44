/*
 * Confirm action for the dialog shown after a successful password change. Confirming opens
 * LoginActivity through the activity's openActivity, the same call back navigation uses for users
 * whose data was recovered.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

class LoginRedirectListener implements AtendimentoImageActivity.DialogConfirmListener {
    final AlterarSenhaActivity activity;

    LoginRedirectListener(AlterarSenhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v, DialogInterface dialog) {
        activity.openActivity(activity, LoginActivity.class, true, null);
    }
}
