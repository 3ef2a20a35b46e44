/*
 * Editor-action handler that moves input focus to the profile form's birth-date field.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusBirthDateListener implements CustomEditText.EditorActionListener {

	public final EditarPerfilForm views;

	public FocusBirthDateListener(final EditarPerfilForm views) {
		this.views = views;
	}

	@Override
	public final void onEvent(boolean hasFocus) {
		// The hasFocus argument is ignored.
		this.views.birthDateField.requestFocus();
	}

}
