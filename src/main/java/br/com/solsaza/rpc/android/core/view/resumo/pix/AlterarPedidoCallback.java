/*
 * Handles the server reply to an order-change request for AlterarPedidoActivity. On success it
 * hides the progress indicator and shows the confirmation message. On failure it shows the
 * server's descricaoErro when there is one, or a generic failure string otherwise.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.R;

import callback.RequestCallback;

import util.StringUtils;

final class AlterarPedidoCallback extends RequestCallback {
    final AlterarPedidoActivity activity;

    AlterarPedidoCallback(AlterarPedidoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object params) {
        ResponseDetalhePedidoDTO response = (ResponseDetalhePedidoDTO) params;
        activity.showProgress(false);

        if (response != null) {
            // Any non-zero statusTransacao counts as a failure, and only zero reaches the success
            // message; for example, status 1 with an empty descricaoErro shows msg_falha_execucao.
            if (response.statusTransacao != 0) {
                if (StringUtils.isNotEmpty(response.descricaoErro)) {
                    AlterarPedidoActivity.access$1800(activity, response.descricaoErro);
                } else {
                    AlterarPedidoActivity.access$2600(activity, activity.getString(R.string.msg_falha_execucao));
                }
            } else {
                activity.showSuccessMessage(activity.getString(R.string.msg_alteracao));
            }
        } else {
            // A null response on the success path is reported as the server being unreachable, not
            // as a generic failure.
            AlterarPedidoActivity.access$2700(activity, activity.getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    @Override
    public final void onFailure(Throwable th, Object params) {
        ResponseDetalhePedidoDTO response = (ResponseDetalhePedidoDTO) params;

        if (response != null && StringUtils.isNotEmpty(response.descricaoErro)) {
            AlterarPedidoActivity.access$2800(activity, response.descricaoErro);
        } else {
            AlterarPedidoActivity.access$2900(activity, activity.getString(R.string.msg_falha_execucao));
        }
    }
}
