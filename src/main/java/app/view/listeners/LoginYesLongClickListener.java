/*
 * Long-press handler that calls loginWithFacebook on its LoginActivity with the fixed answer
 * "YES", ignoring which view was pressed.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class LoginYesLongClickListener implements View.OnLongClickListener {
    public final LoginActivity target;

    public LoginYesLongClickListener(LoginActivity loginActivity) {
        this.target = loginActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = LoginActivity.mode;
        this.target.loginWithFacebook("YES");
        // True tells Android the long press was handled.
        return true;
    }
}
