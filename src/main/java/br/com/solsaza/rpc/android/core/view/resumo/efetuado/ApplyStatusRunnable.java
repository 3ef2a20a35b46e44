/*
 * Applies a cancelled status from the server on the UI thread. It records the status and the
 * server's reason in the purchase history, rebuilds and redraws the summary, hides progress, and
 * sets consultaConcluida so the polling loop in waitForStatus stops after its current sleep.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import app.payment.model.OrderStatus;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;

public final class ApplyStatusRunnable implements Runnable {

	public ApplyStatusRunnable(PedidoConsultaCallback callback, OrderStatus status, ResponseConsultaPedidoLojaVirtualDTO dto) {

		this.callback = callback;
		this.status = status;
		this.response = dto;
	}

	public final PedidoConsultaCallback callback;
	public final OrderStatus status;
	public final ResponseConsultaPedidoLojaVirtualDTO response;

	@Override
	public final void run() {

		callback.activity.compraHistorico.setStatusPedido(status);
		callback.activity.compraHistorico.setMotivoCancel(response.motivo);
		callback.activity.preencherResumo(status);
		callback.activity.statusHelper.updateStatus(status);
		callback.activity.showProgress(false);
		callback.activity.consultaConcluida = true;
	}
}
