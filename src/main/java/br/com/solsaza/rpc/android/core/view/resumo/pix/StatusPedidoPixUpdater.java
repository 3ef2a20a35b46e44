/*
 * Runnable that writes a status received by StatusPedidoPixCallback into the
 * StatusPedidoPixActivity's purchase, hides the progress indicator and stops the activity's
 * polling loop. It keeps the callback, status and response given at construction and does all its
 * work in run. It reaches the activity through callback.activity and the package-level static
 * accessors.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;

import status.StatusPedido;

/**
 * Atualiza o pedido com o status recebido e encerra a consulta.
 */
public final class StatusPedidoPixUpdater implements Runnable {

    public final StatusPedidoPixCallback callback;
    public final StatusPedido status;
    public final ResponseConsultaPedidoLojaVirtualDTO resposta;

    public StatusPedidoPixUpdater(StatusPedidoPixCallback callback,
                                  StatusPedido status, ResponseConsultaPedidoLojaVirtualDTO resposta) {
        this.callback = callback;
        this.status = status;
        this.resposta = resposta;
    }

    /**
     * Status and motivo are stored before markFinished, so the purchase already holds them by the
     * time the polling loop sees finished and exits. resposta must be non-null, because its motivo
     * is read directly.
     */
    @Override
    public final void run() {
        StatusPedidoPixCallback callback = this.callback;
        StatusPedido status = this.status;
        ResponseConsultaPedidoLojaVirtualDTO resposta = this.resposta;
        // Atualiza o status do pedido
        StatusPedidoPixActivity.getCompra(callback.activity).setStatusPedido(status);
        // Salva a mensagem de cancelamento devolvida pelo serviço
        StatusPedidoPixActivity.getCompra(callback.activity).setMotivoCancel(resposta.motivo);
        // Oculta o progresso
        callback.activity.showProgress(false);
        // Finaliza o polling
        StatusPedidoPixActivity.markFinished(callback.activity);
    }
}
