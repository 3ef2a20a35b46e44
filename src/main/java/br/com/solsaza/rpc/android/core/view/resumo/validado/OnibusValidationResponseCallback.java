/*
 * Handles a successful reply to the on-bus validation by opening StatusProcessandoPedidoActivity
 * from the status activity; any other outcome follows RequestCallback's own behaviour.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import callback.RequestCallback;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

final class OnibusValidationResponseCallback extends RequestCallback {
    final StatusPedidoCancelOuValidActivity activity;

    OnibusValidationResponseCallback(StatusPedidoCancelOuValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the reply is of another type, and navigation then
        // does not happen.
        ResponseLojaVirtualDTO dto = (ResponseLojaVirtualDTO) obj;
        activity.openActivity(activity, StatusProcessandoPedidoActivity.class, true, null);
    }
}
