/*
 * Handles a tap on the validate-on-bus control by asking the activity for a confirmation dialog.
 * Confirming that dialog reaches ValidarRecargaCallback, which sends the validation request for
 * the current order.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;

public final class ValidarOnibusClickListener implements View.OnClickListener {
    public final StatusPedidoCancelOuValidActivity activity;

    @Override
    public final void onClick(View view) {
        StatusPedidoCancelOuValidActivity target = this.activity;
        int flag = StatusPedidoCancelOuValidActivity.defaultFlag;
        target.dialogValidaRecarga(target, "Validar no \u00f4nibus", "Deseja realizar a valida\u00e7\u00e3o dessa \n recarga na catraca do \u00f4nibus?", new ValidarRecargaCallback(target));
    }

    public ValidarOnibusClickListener(StatusPedidoCancelOuValidActivity activity) {
        super();
        this.activity = activity;
    }
}
