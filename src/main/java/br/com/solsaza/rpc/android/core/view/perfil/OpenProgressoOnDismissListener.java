/*
 * Dialog confirm handler that leaves the profile screen for the registration progress screen;
 * falhaComunicaoServidor passes it to its error dialog.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class OpenProgressoOnDismissListener implements AtendimentoImageActivity.DialogConfirmListener {

	public final EditarPerfilActivity activity;

	public OpenProgressoOnDismissListener(EditarPerfilActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm(final View view, final DialogInterface dialog) {

		// The view and dialog arguments are unused; only the held activity is needed to navigate.
		activity.openActivity(activity, ProgressoCadastroActivity.class, true, null);

	}
}
