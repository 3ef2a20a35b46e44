/*
 * Click handler for a menu button. Action 0 passes the click to HomeBilheteFormActivity, and any
 * other code opens MenuMaisActivity from a NotificacaoActivity.
 */
package ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final int action;

    @Override
    public final void onClick(View it) {
        // Because the default branch covers every value except 0, the activity must be a
        // NotificacaoActivity whenever the action is not 0, or the cast fails on click.
        switch (this.action) {
            case 0:
                HomeBilheteFormActivity.onMenuClick((HomeBilheteFormActivity) this.activity);
                break;
            default:
                NFCActivity notificacaoActivity = (NotificacaoActivity) this.activity;
                // A null activity fails here with NullPointerException, before openActivity is
                // reached.
                Objects.requireNonNull(notificacaoActivity);
                // The activity is passed both as the receiver and as the first argument.
                notificacaoActivity.openActivity(notificacaoActivity, MenuMaisActivity.class, true, null);
        }
    }

    public MenuClickListener(DialogActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }
}
