/*
 * Click listener for the exit button that moves the registration screen to the login screen
 * through the activity's openActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class LoginOnClickListener implements View.OnClickListener {

	public final CadastroActivity activity;

	public LoginOnClickListener(CadastroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.openActivity(this.activity, LoginActivity.class, true, null);
	}

}
