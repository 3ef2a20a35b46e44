/*
 * When the preceding field asks to move on, focus goes to the e-mail field of the shared
 * CadastroForm.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class EmailFocusListener implements CustomEditText.OnNextListener {

    public final CadastroForm views;

    public EmailFocusListener(CadastroForm views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.email.requestFocus();
    }
}
