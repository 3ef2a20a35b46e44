/*
 * Click handler that asks the registration progress activity to open MenuMaisActivity through
 * openActivity, with the same arguments the activity uses when back is pressed.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public final class MenuMaisClickListener implements View.OnClickListener {

    public final ProgressoCadastroActivity activity;

    public MenuMaisClickListener(ProgressoCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(activity, MenuMaisActivity.class, true, null);
    }
}
