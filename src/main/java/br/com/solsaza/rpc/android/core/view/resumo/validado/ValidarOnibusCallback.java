/*
 * Serves as the SignatureGenerator given to the bus-validation popup. generateSignature builds a
 * ValidarRecargaNFCNoOnibusRequest from the application's type id, the terminal code and the
 * summary's order id, then passes it to NfcManager2.validateOnBus with
 * OnibusValidationResponseCallback for the reply; clearSignature does nothing.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

import app.signature.SignatureGenerator;

final class ValidarOnibusCallback implements SignatureGenerator {
    final StatusPedidoCancelOuValidActivity activity;

    ValidarOnibusCallback(StatusPedidoCancelOuValidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearSignature() {

    }

    @Override
    public void generateSignature() throws GenerateSignatureException {
        ValidarRecargaNFCNoOnibusRequest req = new ValidarRecargaNFCNoOnibusRequest();
        req.idAplicacao = StatusPedidoCancelOuValidActivity.getApp(activity).getConfiguracao().getTipoAplicacaoEnum().getId();
        req.codigoTerminal = StatusPedidoCancelOuValidActivity.getApp(activity).getCodigoTerminal();
        // The order id comes from the summary built in onCreate, so it is null when the purchase
        // had none.
        req.idPedido = StatusPedidoCancelOuValidActivity.getResumo(activity).getIdPedido();

        StatusPedidoCancelOuValidActivity.getValidacaoService(activity).validateOnBus(req, new OnibusValidationResponseCallback(activity));
    }
}
