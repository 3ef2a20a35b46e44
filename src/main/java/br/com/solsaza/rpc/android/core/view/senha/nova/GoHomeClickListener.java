/*
 * Click listener for the sair button that opens HomeActivity through the password activity's
 * openActivity helper.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class GoHomeClickListener implements View.OnClickListener {
	public final NovaSenhaActivity activity;

	public GoHomeClickListener(NovaSenhaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.openActivity(activity, HomeActivity.class, true, null);
	}
}
