/*
 * When the preceding field asks to move on, focus goes to the CPF field of the shared
 * CadastroForm.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class CpfFocusListener implements CustomEditText.OnNextListener {

    public final CadastroForm views;

    public CpfFocusListener(CadastroForm views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.cpf.requestFocus();
    }
}
