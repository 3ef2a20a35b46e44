/*
 * Click handler for the back button d. Like onBackPressed and MenuMaisClickListener, it opens
 * MenuMaisActivity, so the system back key and this button lead to the same screen. The activity
 * reference is kept for as long as the listener lives.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public final class VoltarClickListener implements View.OnClickListener {

    public final ProgressoCadastroActivity activity;

    /**
     * Constructor para criação de um Listener de click.
     *
     * @param progressoCadastroActivity tela que volta para a {@link MenuMaisActivity} ao receber o click.
     */
    public VoltarClickListener(ProgressoCadastroActivity progressoCadastroActivity) {
        this.activity = progressoCadastroActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openActivity(activity, MenuMaisActivity.class, true, null);
    }
}
