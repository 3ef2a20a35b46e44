/*
 * Moves focus to the birth-date field when the field it is attached to fires its next action;
 * ComplementarCadastroViews attaches it to the e-mail field.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusBirthDateListener implements CustomEditText.OnNextListener {
    public final ComplementarCadastroViews views;

    public FocusBirthDateListener(ComplementarCadastroViews views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.inputDataNascimento.requestFocus();
    }
}
