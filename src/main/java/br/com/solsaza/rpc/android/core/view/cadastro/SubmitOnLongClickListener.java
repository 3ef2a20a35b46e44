/*
 * Long-click listener that forwards to onSubmitLongClick and returns true, which consumes the
 * event so the plain click does not also fire.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

public final class SubmitOnLongClickListener implements View.OnLongClickListener {

	public final CadastroActivity activity;

	public SubmitOnLongClickListener(CadastroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		this.activity.onSubmitLongClick(view);
		return true;
	}

}
