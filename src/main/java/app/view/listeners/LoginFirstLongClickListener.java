/*
 * Long-press handler that forwards the pressed view and its LoginActivity to the static
 * onGoogleLoginClick.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class LoginFirstLongClickListener implements View.OnLongClickListener {
    public final LoginActivity target;

    public LoginFirstLongClickListener(LoginActivity loginActivity) {
        this.target = loginActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        LoginActivity.onGoogleLoginClick(this.target, view);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
