/*
 * When the preceding field asks to move on, focus goes to the e-mail confirmation field of the
 * shared CadastroForm.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class ConfirmEmailFocusListener implements CustomEditText.OnNextListener {

    public final CadastroForm views;

    public ConfirmEmailFocusListener(CadastroForm views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.confirmeEmail.requestFocus();
    }
}
