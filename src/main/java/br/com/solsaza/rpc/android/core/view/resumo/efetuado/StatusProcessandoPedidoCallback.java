/*
 * Handles the reply to one order-status query for StatusProcessandoPedidoActivity and decides what
 * the screen does next. When statusTransacao is 0, the reply's idStatus becomes a StatusPedido. A
 * final status is written into the activity's purchase, styled through its StatusPedidoHelper,
 * marks the activity finished and opens StatusPedidoCancelOuValidActivity. An in-processing status
 * is handed to StatusProcessandoPedidoUpdater on the UI thread. Any other statusTransacao shows an
 * error message, and onError and onComplete both display status id 3.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import callback.RequestCallback;
import status.StatusPedido;

/**
 * Callback utilizado para atualizar o status do pedido em processamento.
 */
final class StatusProcessandoPedidoCallback implements RequestCallback {

    /**
     * pedidoActivity is the screen whose purchase, helper and navigation are used; baseActivity
     * serves only to post work to the UI thread through runOnUiThread.
     */
    final StatusProcessandoPedidoActivity pedidoActivity;
    final BaseActivity baseActivity;

    StatusProcessandoPedidoCallback(
            final StatusProcessandoPedidoActivity activity,
            BaseActivity baseActivity) {
        this.pedidoActivity = activity;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast expects every reply to be a ResponseConsultaPedidoLojaVirtualDTO; a null reply
        // is ignored entirely, so nothing on screen changes for it.
        final ResponseConsultaPedidoLojaVirtualDTO resposta = (ResponseConsultaPedidoLojaVirtualDTO) o;
        if (resposta != null) {
            // Only statusTransacao 0 counts as a successful query; every other value, including
            // positive and negative codes, takes the error branch below.
            if (resposta.statusTransacao == 0) {
                final StatusPedido statusPedido = StatusPedido.fromId(resposta.idStatus);
                /* Se não há mais status para aguardar, encerra o polling */
                if (statusPedido.isFinalizado()) {
                    // Atualiza o status do pedido e a mensagem de cancelamento
                    // devolvida pelo serviço
                    StatusProcessandoPedidoActivity.getCompra(pedidoActivity)
                            .setStatusPedido(statusPedido);
                    StatusProcessandoPedidoActivity.getCompra(pedidoActivity)
                            .setMotivoCancel(resposta.motivo);

                    // Order matters here: the purchase receives status and motivo before
                    // atualizarStatus and the helper run, and markFinished is called before the
                    // next activity is opened.
                    StatusProcessandoPedidoActivity.atualizarStatus(pedidoActivity, statusPedido);
                    // Atualiza a cor e o ícone do status exibidos na view
                    StatusProcessandoPedidoActivity.getStatusPedidoHelper(pedidoActivity).updateStatus(statusPedido);
                    pedidoActivity.showProgress(false);
                    // Finaliza o polling
                    StatusProcessandoPedidoActivity.markFinished(pedidoActivity);
                    pedidoActivity.openActivity(pedidoActivity, StatusPedidoCancelOuValidActivity.class, true, null);
                    // Pedido ainda em processamento: atualiza a tela na thread
                    // principal
                } else if (statusPedido.isEmProcessamento()) {
                    // A status that is neither final nor in processing falls through both checks
                    // and is ignored, so the screen waits for the next reply.
                    baseActivity.runOnUiThread(new StatusProcessandoPedidoUpdater(this, statusPedido, resposta));
                }
                // SE houver retorno do serviço com erro
            } else {
                String msgErro;

                // The service's own descricaoErro is shown only when f6.b_2.c accepts it;
                // otherwise the generic msg_falha_execucao text from resources is used.
                if (f6.b_2.c(resposta.descricaoErro)) {
                    msgErro = resposta.descricaoErro;
                } else {
                    msgErro = pedidoActivity.getResources().getString(R.string.msg_falha_execucao);
                }

                // Exibe msg de erro devolvida pelo serviço
                pedidoActivity.falhaLoginInvalido(msgErro);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable, final Object o) {
        final ResponseConsultaPedidoLojaVirtualDTO resposta = (ResponseConsultaPedidoLojaVirtualDTO) o;
        // Whatever the throwable, status id 3 is shown, and the display is posted through
        // baseActivity to the UI thread.
        final StatusPedido statusPedido = StatusPedido.fromId(3);
        baseActivity.runOnUiThread(() -> StatusProcessandoPedidoActivity.exibirStatus(pedidoActivity, statusPedido));
    }

    @Override
    public final void onComplete(Object o) {
        final ResponseConsultaPedidoLojaVirtualDTO resposta = (ResponseConsultaPedidoLojaVirtualDTO) o;
        final StatusPedido statusPedido = StatusPedido.fromId(3);
        // onComplete ends the same way as onError, showing status id 3 on the UI thread.
        baseActivity.runOnUiThread(() -> StatusProcessandoPedidoActivity.exibirStatus(pedidoActivity, statusPedido));
    }
}
