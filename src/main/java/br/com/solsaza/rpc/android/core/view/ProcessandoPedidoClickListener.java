/*
 * Turns a view click into one of three actions, chosen by the kind fixed at construction. The
 * target must be the type that kind expects, because each branch casts it without a check.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.nfc.RecargaEfetuadaFragment;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

public final class ProcessandoPedidoClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ProcessandoPedidoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onFalarAtendente on the listener and kind 1 calls goHome on the fragment.
        // Any other value, negatives included, goes to the status activity's onClick with the same
        // view.
        switch (kind) {
            case 0: ((AtendimentoActivity.AtendimentoListener) target).onFalarAtendente(); break;
            case 1: RecargaEfetuadaFragment.goHome((RecargaEfetuadaFragment) target); break;
            default: ((StatusProcessandoPedidoActivity) target).onClick(view); break;
        }
    }

}
