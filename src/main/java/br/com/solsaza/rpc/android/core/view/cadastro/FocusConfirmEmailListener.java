/*
 * Moves input focus to the binding's confirmEmail field whenever the attached edit text reports
 * its next action, chaining form fields in sequence.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusConfirmEmailListener implements CustomEditText.OnNextListener {

    public final CadastroBinding binding;

    public FocusConfirmEmailListener(CadastroBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void next() {
        this.binding.confirmEmail.requestFocus();
    }

}
