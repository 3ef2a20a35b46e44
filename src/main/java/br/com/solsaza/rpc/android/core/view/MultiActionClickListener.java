/*
 * Routes a click to one of six handlers on a shared target, picked by the integer kind set once in
 * the constructor. One class serves several screens, so the caller must pair each kind with a
 * target of the matching type. A wrong pairing makes the cast in onClick throw ClassCastException.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.nfc.RecargaEfetuadaFragment;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

import pedido.PedidoHelper;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 map to fixed handlers. Every other value, such as 5 or -1, goes to
        // StatusProcessandoPedidoActivity.onClick, which gets the clicked view so it can tell
        // buttons apart.
        switch (kind) {
            case 0: ((AtendimentoActivity.AtendimentoListener) target).onEntendi(); break;
            case 1: ComplementarCadastroActivity.onNoClick((ComplementarCadastroActivity) target, view); break;
            case 2: PedidoHelper.confirmar((PedidoHelper) target); break;
            case 3: LoginActivity.onLoginClick((LoginActivity) target, view); break;
            case 4: RecargaEfetuadaFragment.openResumoFragment((RecargaEfetuadaFragment) target); break;
            default: ((StatusProcessandoPedidoActivity) target).onClick(view); break;
        }
    }

}
