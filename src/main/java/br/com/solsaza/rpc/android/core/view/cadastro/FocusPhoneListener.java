/*
 * Editor-action listener that moves input focus to the form's phone field. The boolean passed to
 * onEvent is ignored.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusPhoneListener implements CustomEditText.EditorActionListener {

    public FocusPhoneListener(CadastroForm form) {
        this.form = form;
    }

    public final CadastroForm form;

    @Override
    public final void onEvent(boolean b) {
        form.phoneField.requestFocus();
    }
}
