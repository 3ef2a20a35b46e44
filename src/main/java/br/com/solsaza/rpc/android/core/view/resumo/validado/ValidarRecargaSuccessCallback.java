/*
 * Receives the successful reply to the bus validation request and moves the user on to
 * StatusProcessandoPedidoActivity through openActivity.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import common.recarga.android.core.base.shared.service.callback.BaseServiceCallback;

class ValidarRecargaSuccessCallback extends BaseServiceCallback {
    final StatusPedidoCancelOuValidActivity activity;

    @Override
    public void onSuccess(Object obj) {
        // The cast requires the service to deliver a ResponseLojaVirtualDTO or null. Any other
        // type throws ClassCastException before the navigation can run.
        ResponseLojaVirtualDTO dto = (ResponseLojaVirtualDTO)obj;
        this.activity.openActivity(this.activity, StatusProcessandoPedidoActivity.class, true, null);
    }


    ValidarRecargaSuccessCallback(StatusPedidoCancelOuValidActivity activity) {
        super();
        this.activity = activity;
    }
}
