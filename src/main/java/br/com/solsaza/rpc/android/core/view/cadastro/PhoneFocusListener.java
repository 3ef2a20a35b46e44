/*
 * When the preceding field asks to move on, focus goes to the cell number field of the shared
 * CadastroForm.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class PhoneFocusListener implements CustomEditText.OnNextListener {

    public final CadastroForm views;

    public PhoneFocusListener(CadastroForm views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.numeroCelular.requestFocus();
    }
}
