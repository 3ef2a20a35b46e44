/*
 * Focus-lost listener that hides the soft keyboard using the stored view's context. It always
 * targets the form's phone field, whichever field it is attached to, and ignores its boolean
 * argument.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class HideKeyboardListener implements CustomEditText.FocusLostListener {

    public HideKeyboardListener(CadastroForm form, View view) {
        this.form = form;
        this.view = view;
    }

    public final CadastroForm form;

    public final View view;

    @Override
    public final void onEvent(boolean b) {
        KeyboardUtils.hide(view.getContext(), form.phoneField);
    }

}
