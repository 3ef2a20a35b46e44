/*
 * Hides the soft keyboard whenever the CPF field reports a focus event; RecoverFormViews attaches
 * it to that field.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.app.Activity;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class KeyboardHideListener implements CustomEditText.FocusLostListener {

    public final Activity activity;

    public KeyboardHideListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(final boolean lostFocus) {
        // The lostFocus flag is ignored, so the keyboard is hidden on every event delivered.
        KeyboardUtils.hideKeyboard(activity);
    }
}
