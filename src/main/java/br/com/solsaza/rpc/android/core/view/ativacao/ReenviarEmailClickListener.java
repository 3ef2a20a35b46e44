/*
 * Kind 0 makes a click re-send the activation e-mail on AtivacaoActivity, and any other kind runs
 * the back action of AlterarPedidoActivity. Both branches cast the stored activity, so it must be
 * the subclass that kind expects.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final class ReenviarEmailClickListener implements View.OnClickListener {

    public final AtendimentoActivity activity;
    public final int kind;

    public ReenviarEmailClickListener(AtendimentoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AtivacaoActivity.forwardResendEmail((AtivacaoActivity) activity, view); break;
            default: AlterarPedidoActivity.onVoltarAlteracao((AlterarPedidoActivity) activity); break;
        }
    }

}
