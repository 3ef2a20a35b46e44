/*
 * Long-click listener that forwards to onConfirmLongClick and returns true, which consumes the
 * event so the plain click does not also fire.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

public final class ConfirmOnLongClickListener implements View.OnLongClickListener {

	public final CadastroActivity activity;

	public ConfirmOnLongClickListener(CadastroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		this.activity.onConfirmLongClick(view);
		return true;
	}
}
