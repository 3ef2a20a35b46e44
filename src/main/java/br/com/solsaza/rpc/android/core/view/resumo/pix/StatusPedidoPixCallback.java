/*
 * Handles the reply to a Pix order-status query for StatusPedidoPixActivity. Every path first
 * hides the progress indicator. A null reply or a nonzero statusTransacao ends in a failure
 * dialog. A successful reply whose status is cancelled or validated is written into the purchase
 * shared through StatusPedidoPixActivity.getCompra, the activity is marked finished and
 * StatusPedidoCancelOuValidActivity opens. A pending status is handed to StatusPedidoPixUpdater on
 * the UI thread of view.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.annotation.SuppressLint;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;
import br.com.solsaza.rpc.android.core.view.BaseActivity;

import w0.RequestCallback;
import z0.StatusPedido;

final class StatusPedidoPixCallback implements RequestCallback {

    /**
     * view is used only for its UI thread when posting pending updates; every other call goes to
     * activity.
     */
    final BaseActivity view;
    final StatusPedidoPixActivity activity;

    StatusPedidoPixCallback(StatusPedidoPixActivity activity, BaseActivity view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onError(Throwable throwable, Object obj) {
        // Progress is hidden on error so the screen is not left blocked; no message is shown on
        // this path.
        activity.showProgress(false);
        ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) obj;
    }

    @Override
    public final void onFailure(Object obj) {
        activity.showProgress(false);
        ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) obj;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public final void onSuccess(Object obj) {
        ResponseConsultaPedidoLojaVirtualDTO response = (ResponseConsultaPedidoLojaVirtualDTO) obj;

        activity.showProgress(false);
        // A null reply is treated as the server being unreachable and shows the communication
        // message.
        if (response == null) {
            activity.falhaComunicaoServidor(activity.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        } else if (response.statusTransacao != 0) {
            // The server's descricaoErro is shown when it passes the check, otherwise the generic
            // text; a reply with statusTransacao 3 and no description, for example, shows
            // msg_falha_execucao.
            String mensagem = f6.b_2.c(response.descricaoErro) ? response.descricaoErro : activity.getResources()
                    .getString(R.string.msg_falha_execucao);

            activity.falhaLoginInvalido(mensagem);

        } else {
            activity.toggleInfoViews();

            StatusPedido statusPedido = StatusPedido.fromId(response.idStatus);
            // Statuses that are neither cancelled/validated nor pending fall through with no
            // further action.
            if (statusPedido.isCanceladoOuValidado()) {
                // Status and cancel reason are stored on the shared purchase before the activity
                // is marked finished and the next screen opens.
                StatusPedidoPixActivity.getCompra(activity).setStatusPedido(statusPedido);
                StatusPedidoPixActivity.getCompra(activity).setMotivoCancel(response.motivo);
                activity.showProgress(false);
                StatusPedidoPixActivity.markFinished(activity);
                activity.openActivity(activity, StatusPedidoCancelOuValidActivity.class, true, null);
            } else if (statusPedido.isPendente())
                view.runOnUiThread(new StatusPedidoPixUpdater(this, statusPedido, response));
        }
    }

}
