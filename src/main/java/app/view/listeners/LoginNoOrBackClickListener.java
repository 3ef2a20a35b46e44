/*
 * Click handler shared by two screens: case 0 answers "NO" on a LoginActivity, and every other
 * case sends a back press to an EnviaCpfActivity.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;

public final class LoginNoOrBackClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, and it must match the target's real type, since each branch
     * casts the target without checking.
     */
    public final int $caseId;
    public final DialogActivity target;

    public LoginNoOrBackClickListener(DialogActivity dialogActivity, int caseId) {
        this.$caseId = caseId;
        this.target = dialogActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$caseId) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                int mode = LoginActivity.mode;
                loginActivity.handleAnswer("NO");
                return;
            }
            default: {
                EnviaCpfActivity this_run = (EnviaCpfActivity) this.target;
                int mode = EnviaCpfActivity.mode;
                // Calling onBackPressed directly runs the same back handling the system back key
                // would trigger.
                this_run.onBackPressed();
                return;
            }
        }
    }
}
