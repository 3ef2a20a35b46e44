/*
 * Handles the confirm button of the dialog PasswordResetPresenter shows after a successful
 * password change, sending the user from the held AlterarSenhaActivity to LoginActivity.
 */
package passwordreset2;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.alterar.AlterarSenhaActivity;

final class OpenLoginListener implements DialogActivity.DialogConfirmListener {

    final AlterarSenhaActivity activity;

    OpenLoginListener(final AlterarSenhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(final View v, final DialogInterface dialog) {
        // The held activity starts LoginActivity from itself; the meaning of the boolean and null
        // arguments lies inside openActivity.
        this.activity.openActivity(this.activity, LoginActivity.class, true, null);
    }

}
