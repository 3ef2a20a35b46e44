/*
 * Sends the operation-code request to the mobile server by building a RestClientWS task that
 * expects a ResponseLojaVirtualDTO reply and starting it; the given callback receives the outcome.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class PedidoTransferenciaService {

    public void sendCodigoOperacaoCaixa(CallbackTask<ResponseLojaVirtualDTO> callbackTask, IncluiCodOperacaoRequest request, Context contextThread) throws GenerateSignatureException {
        // Envia o código de operação do caixa
        RestClientWS<ResponseLojaVirtualDTO> clientLogin = new RestClientWS<>(contextThread,
                ResponseLojaVirtualDTO.class, request, "/formaPagamento/codigoCaixa", TipoServidorEnum.MOBILE_SERVER, callbackTask);
        // The serial executor runs AsyncTask work one task at a time in submission order, so
        // repeated sends queue behind each other instead of running in parallel.
        clientLogin.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
