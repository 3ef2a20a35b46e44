/*
 * Moves focus to the phone field when the field it is attached to fires its next action;
 * ComplementarCadastroViews attaches it to the CPF field.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusPhoneListener implements CustomEditText.OnNextListener {
    public final ComplementarCadastroViews views;

    public FocusPhoneListener(ComplementarCadastroViews views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.inputCelular.requestFocus();
    }
}
