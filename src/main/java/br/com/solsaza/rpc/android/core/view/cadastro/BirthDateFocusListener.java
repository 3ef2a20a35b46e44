/*
 * When the preceding field asks to move on, focus goes to the birth date field of the shared
 * CadastroForm.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class BirthDateFocusListener implements CustomEditText.OnNextListener {

    public final CadastroForm views;

    public BirthDateFocusListener(CadastroForm views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.dataNascimento.requestFocus();
    }
}
