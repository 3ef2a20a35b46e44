/*
 * Receives each consult-order response from RestClientWS and turns it into an update on the owning
 * StatusProcessandoPedidoActivity. onError and onFailure pass the status built from code 3 to
 * onConsultaFailed, which ends polling. A paid status updates the summary, ends polling and opens
 * StatusPedidoCancelOuValidActivity. A cancelled status is applied through ApplyStatusRunnable,
 * and any other status leaves the loop to ask again.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import app.core.lib.commons.shared.base.payment.callback.ServiceCallback;
import app.payment.model.OrderStatus;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

class PedidoConsultaCallback implements ServiceCallback {

	PedidoConsultaCallback(StatusProcessandoPedidoActivity activity, AtendimentoImageActivity baseActivity) {

		this.activity = activity;
		this.baseActivity = baseActivity;
	}

	final StatusProcessandoPedidoActivity activity;
	/**
	 * Used only for runOnUiThread; in waitForStatus both fields are the same activity.
	 */
	final AtendimentoImageActivity baseActivity;

	@Override
	public void onError(final Throwable t, final Object any) {

		final ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) any;
		final OrderStatus status = OrderStatus.fromStatusCode(3);
		this.baseActivity.runOnUiThread(() -> activity.onConsultaFailed(status));
	}

	@Override
	public void onFailure(final Object any) {

		final ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) any;
		final OrderStatus status = OrderStatus.fromStatusCode(3);
		this.baseActivity.runOnUiThread(() -> activity.onConsultaFailed(status));
	}

	@Override
	public void onSuccess(final Object any) {

		ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) any;
		// A null response is ignored, so polling continues until timeout.
		if (response != null) {

			OrderStatus status = OrderStatus.fromStatusCode(response.idStatus);
			// Unlike the cancelled branch, these updates run directly in this method rather than
			// being posted with runOnUiThread.
			if (status.isPaid()) {
				activity.compraHistorico.setStatusPedido(status);
				activity.compraHistorico.setMotivoCancel(response.motivo);
				activity.preencherResumo(status);
				activity.statusHelper.updateStatus(status);
				activity.showProgress(false);
				activity.consultaConcluida = true;
				activity.openActivity(activity, StatusPedidoCancelOuValidActivity.class, true, null);
			} else {
				// Statuses that are neither paid nor cancelled change nothing, so the loop sends
				// another request after its sleep.
				if (status.isCancelled()) {
					this.baseActivity.runOnUiThread(new ApplyStatusRunnable(this, status, response));
				}
			}
		}
	}

	@Override
	public void onProgress(final Integer... progress) {

	}
}
