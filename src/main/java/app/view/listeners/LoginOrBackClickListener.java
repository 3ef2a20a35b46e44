/*
 * Routes one click handler to two different screens by a case number fixed at construction,
 * casting the shared DialogActivity target to the screen that case expects.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;

public final class LoginOrBackClickListener implements View.OnClickListener {
    /**
     * 0 sends the click to the login screen; any other value goes to the CPF screen.
     */
    public final int $caseId;
    public final DialogActivity target;

    public LoginOrBackClickListener(DialogActivity dialogActivity, int caseId) {
        this.$caseId = caseId;
        this.target = dialogActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$caseId) {
            case 0:
                LoginActivity.onGoogleLoginLongClick((LoginActivity) this.target, view);
                return;
            // The cast throws ClassCastException if the target is not an EnviaCpfActivity.
            default:
                EnviaCpfActivity this_run = (EnviaCpfActivity) this.target;
                int mode = EnviaCpfActivity.mode;
                this_run.onBackPressed();
                return;
        }
    }
}
