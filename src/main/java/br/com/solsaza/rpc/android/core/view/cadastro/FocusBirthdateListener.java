/*
 * Moves input focus to the binding's contact field whenever the attached edit text reports its
 * next action, chaining form fields in sequence.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class FocusBirthdateListener implements CustomEditText.OnNextListener {

    public final CadastroBinding binding;

    public FocusBirthdateListener(CadastroBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void next() {
        this.binding.contact.requestFocus();
    }

}
