/*
 * Click handler that opens the registration progress screen; onCreate attaches it to the logout
 * button.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class OpenProgressoOnClickListener implements View.OnClickListener {

	public final EditarPerfilActivity activity;

	public OpenProgressoOnClickListener(EditarPerfilActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		activity.openActivity(activity, ProgressoCadastroActivity.class, true, null);

	}
}
