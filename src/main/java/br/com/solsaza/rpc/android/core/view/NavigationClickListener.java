/*
 * Sends a click to one of five navigation or submit actions on different screens, chosen by the
 * kind given at construction. The target must match the type cast in that branch.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;

import app.compra2.CompraRenroMexFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 calls an instance method that takes the view, while the others go through static
        // helpers. Any value outside 0 to 3 submits the form on EnviaCpfActivity.
        switch (kind) {
            case 0: AtendimentoActivity.onSendFileClick((AtendimentoActivity) target, view); break;
            case 1: CadastroActivity.submitLogin((CadastroActivity) target); break;
            case 2: CompraRenroMexFragment.onContinuar((CompraRenroMexFragment) target); break;
            case 3: ((HomeActivity) target).acaoBotaoConsultarSaldo(view); break;
            default: EnviaCpfActivity.onEnviarClick((EnviaCpfActivity) target); break;
        }
    }

}
