/*
 * Exit handler for the payment list: opens MenuMaisActivity through ListaPgActivity's openActivity
 * helper, passing true and no extras.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public final class PagamentoMenuClickListener implements View.OnClickListener {

    public final ListaPgActivity activity;

    @Override
    public final void onClick(View view) {
        activity.openActivity(activity, MenuMaisActivity.class, true, null);
    }

    public PagamentoMenuClickListener(ListaPgActivity activity) {
        this.activity = activity;
    }
}
