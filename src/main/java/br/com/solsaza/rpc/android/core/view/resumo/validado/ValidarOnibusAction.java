/*
 * Listens to the bus validation dialog. Cancel does nothing. validarOnibus builds a
 * ValidarRecargaNFCNoOnibusRequest from the application type code, the terminal code and the order
 * id in the activity's ResumoVO. It then passes the request to the activity's NfcService, together
 * with a ValidarOnibusCallback bound to the same activity.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

import callbacks.ValidacaoListener;

final class ValidarOnibusAction implements ValidacaoListener {

    final StatusPedidoCancelOuValidActivity activity;

    ValidarOnibusAction(StatusPedidoCancelOuValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void validarOnibus() throws GenerateSignatureException {

        ValidarRecargaNFCNoOnibusRequest validarRecargaNFCNoOnibusRequest = new ValidarRecargaNFCNoOnibusRequest();
        validarRecargaNFCNoOnibusRequest.idAplicacao = StatusPedidoCancelOuValidActivity.getApp(this.activity)
                .getDadosAplicacao().getTipoAplicacaoEnum().getCodigo();
        validarRecargaNFCNoOnibusRequest.codigoTerminal = StatusPedidoCancelOuValidActivity.getApp(this.activity)
                .getCodigoTerminal();
        // The order id comes from the ResumoVO that onCreate copied from the purchase.
        validarRecargaNFCNoOnibusRequest.idPedido = StatusPedidoCancelOuValidActivity.getResumo(this.activity)
                .getIdPedido();

        StatusPedidoCancelOuValidActivity.getNfcService(this.activity).validarRecargaNoOnibus(
                validarRecargaNFCNoOnibusRequest, new ValidarOnibusCallback(this.activity));
    }
}
