/*
 * Kind 0 sends AtivacaoActivity to HomeActivity. Any other kind calls onBackPressed on
 * AlterarPedidoActivity, so that screen's own back behaviour runs. The field holds the common base
 * type, and each branch casts it to the subclass it needs.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final class VoltarClickListener implements View.OnClickListener {

    public final AtendimentoActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AtivacaoActivity.forwardGoHome((AtivacaoActivity) activity, view); break;
            default: {
                AlterarPedidoActivity activity = (AlterarPedidoActivity) this.activity;
                int anchor = AlterarPedidoActivity.DEFAULT_CODE;
                activity.onBackPressed();
                break;
            }
        }
    }

    public VoltarClickListener(AtendimentoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
