/*
 * Moves input focus from the name field to the birth date field when the name field's next action
 * fires. EditarPerfilViews installs it on nomeField.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusNextListener implements CustomEditText.OnNextListener {

    public final EditarPerfilViews form;

    public FocusNextListener(final EditarPerfilViews form) {
        this.form = form;
    }

    @Override
    public final void next() {
        form.dataNascimentoField.requestFocus();
    }
}
