/*
 * Focus-lost handler that hides the soft keyboard for the activity it holds.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.app.Activity;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class HideKeyboardOnFocusListener implements CustomEditText.FocusLostListener {

	public final Activity activity;

	public HideKeyboardOnFocusListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onEvent(boolean hasFocus) {
		// Hides the keyboard whatever value hasFocus carries.
		KeyboardUtils.hideKeyboard(this.activity);
	}

}
