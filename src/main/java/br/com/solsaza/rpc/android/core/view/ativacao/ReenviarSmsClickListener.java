/*
 * With kind 0 a click re-sends the SMS code through AtivacaoActivity, and other kinds confirm an
 * order change on AlterarPedidoActivity. The stored activity is cast in each branch, so pairing a
 * kind with the wrong subclass throws ClassCastException.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final class ReenviarSmsClickListener implements View.OnClickListener {

    public final AtendimentoActivity activity;
    public final int kind;

    public ReenviarSmsClickListener(AtendimentoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AtivacaoActivity.forwardResendSms((AtivacaoActivity) activity, view); break;
            default: AlterarPedidoActivity.onConfirmarAlteracao((AlterarPedidoActivity) activity); break;
        }
    }

}
