/*
 * Exit-button handler for NotificacaoActivity that opens MenuMaisActivity with the same arguments
 * the activity's back key uses.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public final class NotificacaoClickListener implements View.OnClickListener {

    public final NotificacaoActivity activity;

    public NotificacaoClickListener(NotificacaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.openActivity(activity,
                MenuMaisActivity.class, true, null);
    }
}
