/*
 * Moves focus to the e-mail field when the field it is attached to fires its next action;
 * ComplementarCadastroViews attaches it to the name field.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusEmailListener implements CustomEditText.OnNextListener {
    public final ComplementarCadastroViews views;

    public FocusEmailListener(ComplementarCadastroViews views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.inputEmail.requestFocus();
    }
}
