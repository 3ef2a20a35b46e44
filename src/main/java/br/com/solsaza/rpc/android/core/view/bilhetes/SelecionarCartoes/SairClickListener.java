/*
 * Sends the user from the card selection screen to LoginActivity through the activity's
 * openActivity helper when the exit control is tapped.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.SelecionarCartoes;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

class SairClickListener implements View.OnClickListener {
    final SelecionarCartao cartao;

    SairClickListener(SelecionarCartao cartao) {
        this.cartao = cartao;
    }

    @Override
    public void onClick(View v) {
        cartao.openActivity(cartao, LoginActivity.class, true, null);
    }
}
