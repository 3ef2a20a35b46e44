/*
 * Moves focus to the CPF field when the field it is attached to fires its next action;
 * ComplementarCadastroViews attaches it to the birth-date field.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusCpfListener implements CustomEditText.OnNextListener {
    public final ComplementarCadastroViews views;

    public FocusCpfListener(ComplementarCadastroViews views) {
        this.views = views;
    }

    @Override
    public final void next() {
        views.inputCpf.requestFocus();
    }
}
