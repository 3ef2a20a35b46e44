/*
 * Dialog confirm handler that opens the registration progress screen from the profile activity it
 * holds.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class OpenProgressoOnCancelListener implements AtendimentoImageActivity.DialogConfirmListener {

	public final EditarPerfilActivity activity;

	public OpenProgressoOnCancelListener(EditarPerfilActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm(final View v, final DialogInterface dialog) {

		// Navigation is the same as the other OpenProgresso handlers; v and dialog are unused.
		activity.openActivity(activity, ProgressoCadastroActivity.class, true, null);
	}
}
