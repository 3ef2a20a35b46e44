/*
 * Opens AtendimentoActivity from the order status screen when the bound view is tapped. It uses
 * the activity's openActivity helper with a true flag and no extra data.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

public final class AtendimentoClickListener implements View.OnClickListener {
    public final StatusPedidoCancelOuValidActivity activity;

    @Override
    public final void onClick(View it) {
        NFCActivity nfcActivity = this.activity;
        int flag = StatusPedidoCancelOuValidActivity.defaultFlag;
        nfcActivity.openActivity(nfcActivity, AtendimentoActivity.class, true, null);
    }

    public AtendimentoClickListener(StatusPedidoCancelOuValidActivity activity) {
        super();
        this.activity = activity;
    }
}
