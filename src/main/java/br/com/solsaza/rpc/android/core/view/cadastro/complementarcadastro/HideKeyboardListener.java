/*
 * Focus-lost callback that hides the soft keyboard for the given activity every time it fires,
 * regardless of the hasFocus flag.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class HideKeyboardListener implements CustomEditText.FocusLostListener {

    public final ComplementarCadastroActivity activity;

    public HideKeyboardListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(boolean hasFocus) {
        KeyboardUtils.hideKeyboard(activity);
    }

}
