/*
 * Dialog confirm handler that opens the registration progress screen from the profile activity it
 * holds.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class OpenProgressoOnConfirmListener implements AtendimentoImageActivity.DialogConfirmListener {

	public final EditarPerfilActivity activity;

	public OpenProgressoOnConfirmListener(EditarPerfilActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm(final View view, final DialogInterface dialog) {

		// Same navigation as OpenProgressoOnDismissListener; the view and dialog arguments are
		// unused.
		activity.openActivity(activity, ProgressoCadastroActivity.class, true, null);

	}
}
