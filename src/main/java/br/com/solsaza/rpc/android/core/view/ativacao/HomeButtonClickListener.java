/*
 * Click listener that sends the user from the activation screen to HomeActivity by calling
 * openActivity on the held AtivacaoActivity, with that activity as first argument, true, and null.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class HomeButtonClickListener implements View.OnClickListener {

    public final AtivacaoActivity activity;

    public HomeButtonClickListener(AtivacaoActivity ativacaoActivity) {
        this.activity = ativacaoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtivacaoActivity ativacaoActivity = this.activity;
        ativacaoActivity.openActivity(ativacaoActivity, HomeActivity.class, true, null);
    }
}
