/*
 * Click handler that chooses a navigation target by action code. Code 0 opens HomeActivity from
 * HomeBilheteFormActivity, and any other value opens NovaSenhaActivity from
 * ProgressoCadastroActivity.
 */
package ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;
import br.com.solsaza.rpc.android.core.view.senha.nova.NovaSenhaActivity;

import java.util.Objects;

public final class HomeClickListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final int action;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // A null activity passes this cast, then throws NullPointerException at the
                // openActivity call.
                NFCActivity homeBilheteActivity = (HomeBilheteFormActivity) this.activity;
                homeBilheteActivity.openActivity(homeBilheteActivity, HomeActivity.class, true, null);
                break;
            default:
                NFCActivity progressoActivity = (ProgressoCadastroActivity) this.activity;
                // In this branch a null activity fails with NullPointerException before navigation
                // is attempted.
                Objects.requireNonNull(progressoActivity);
                progressoActivity.openActivity(progressoActivity, NovaSenhaActivity.class, true, null);
                break;
        }
    }

    public HomeClickListener(DialogActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }
}
