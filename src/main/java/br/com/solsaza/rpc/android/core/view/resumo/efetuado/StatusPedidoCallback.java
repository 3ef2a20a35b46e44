/*
 * Receives the outcome of an order-status query and moves StatusProcessandoPedidoActivity forward.
 * A successful reply (statusTransacao 0) is turned into a StatusPedido. A finished status is
 * written into the purchase, shown, and leads to StatusPedidoCancelOuValidActivity. An in-progress
 * status is handed to StatusUpdateRunnable on the UI thread of hostActivity. A non-zero
 * statusTransacao is reported through falhaLoginInvalido, and failure or cancellation applies a
 * general error built from the status with id 3.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import callback.ResponseCallback;
import enums.StatusPedido;
import texto.TextoHelper;

final class StatusPedidoCallback implements ResponseCallback {

    /**
     * statusActivity is the screen whose purchase, summary and status icon are updated; in this
     * class hostActivity only supplies runOnUiThread.
     */
    final StatusProcessandoPedidoActivity statusActivity;
    final CompraActivityBase hostActivity;

    StatusPedidoCallback(StatusProcessandoPedidoActivity statusActivity, CompraActivityBase hostActivity) {
        this.statusActivity = statusActivity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseConsultaPedidoLojaVirtualDTO dto = (ResponseConsultaPedidoLojaVirtualDTO) response;
        // A null response ends the call with no change to the screen.
        if (dto != null) {
            if (dto.statusTransacao == 0) {
                StatusPedido status = StatusPedido.fromId(dto.idStatus);
                if (status.isFinalizado()) {
                    // The status and cancellation reason are stored in the purchase before the
                    // summary and icon are refreshed, the activity is marked finished after the
                    // progress is hidden, and the next screen is opened last.
                    StatusProcessandoPedidoActivity.getCompra(statusActivity).setStatusPedido(status);
                    StatusProcessandoPedidoActivity.getCompra(statusActivity).setMotivoCancel(dto.motivo);
                    StatusProcessandoPedidoActivity.refreshResumo(statusActivity, status);
                    StatusProcessandoPedidoActivity.getStatusHelper(statusActivity).updateStatus(status);
                    statusActivity.showProgress(false);
                    StatusProcessandoPedidoActivity.markFinished(statusActivity);
                    statusActivity.openActivity(statusActivity, StatusPedidoCancelOuValidActivity.class, true, null);
                } else if (status.isEmAndamento()) {
                    // Only in-progress statuses reach here; a status that is neither finished nor
                    // in progress falls through both branches and changes nothing.
                    hostActivity.runOnUiThread(new StatusUpdateRunnable(this, status, dto));
                }
            } else {
                // Prefers the server's error description; an empty one falls back to the generic
                // failure text from resources.
                String errorMessage = TextoHelper.isNotEmpty(dto.descricaoErro) ?
                        dto.descricaoErro :
                        statusActivity.getResources().getString(R.string.msg_falha_execucao);
                statusActivity.falhaLoginInvalido(errorMessage);
            }
        }
    }

    @Override
    public final void onFailure(Throwable error, Object response) {
        ResponseConsultaPedidoLojaVirtualDTO dto = (ResponseConsultaPedidoLojaVirtualDTO) response;
        // Transport failure and cancellation below share one path: the response is not consulted
        // and the status with id 3 is applied on the UI thread.
        StatusPedido status = StatusPedido.fromId(3);
        hostActivity.runOnUiThread(
                () -> StatusProcessandoPedidoActivity.applyGeneralError(statusActivity, status)
        );
    }

    @Override
    public final void onCancelled(Object object) {
        ResponseConsultaPedidoLojaVirtualDTO dto = (ResponseConsultaPedidoLojaVirtualDTO) object;
        StatusPedido status = StatusPedido.fromId(3);
        hostActivity.runOnUiThread(
                () -> StatusProcessandoPedidoActivity.applyGeneralError(statusActivity, status)
        );
    }
}
