/*
 * Long-press handler that forwards the pressed view and its LoginActivity to the static
 * onEmailLoginClick.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class LoginSecondLongClickListener implements View.OnLongClickListener {
    public final LoginActivity target;

    public LoginSecondLongClickListener(LoginActivity loginActivity) {
        this.target = loginActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        LoginActivity.onEmailLoginClick(this.target, view);
        // Returning true marks the long press consumed, which stops the view's regular click from
        // also firing.
        return true;
    }
}
