/*
 * Click listener that calls the activity's onBackPressed, which in CadastroActivity opens the
 * login screen instead of just closing.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

public final class BackOnClickListener implements View.OnClickListener {

	public final CadastroActivity activity;

	public BackOnClickListener(CadastroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.onBackPressed();
	}

}
