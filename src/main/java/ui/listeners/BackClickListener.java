/*
 * Click handler that uses an integer action code to pick one of three screen callbacks. It casts
 * the stored DialogActivity to the screen type that code expects. Code 0 runs
 * HomeBilheteFormActivity's back click, 1 reloads NotificacaoActivity, and any other value asks
 * ProgressoCadastroActivity to confirm a removal.
 */
package ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class BackClickListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final int action;

    public BackClickListener(DialogActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The action code fixes which concrete type the activity must have; any other type throws
        // ClassCastException when the view is clicked.
        switch (action) {
            case 0:
                HomeBilheteFormActivity.onBackClick((HomeBilheteFormActivity) this.activity);
                break;
            case 1:
                NotificacaoActivity.onReload((NotificacaoActivity) this.activity);
                break;
            default:
                ProgressoCadastroActivity.showRemoveConfirmation((ProgressoCadastroActivity) this.activity);
                break;
        }
    }
}
