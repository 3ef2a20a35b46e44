/*
 * Starts the boleto request as a RestClientWS task for the /pedido/geraBoletoPedido path on the
 * mobile server and delivers the results to the caller's CallbackTask.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestGeraBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseGeraBoletoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class BoletoService {

    public void geraBoleto(RequestGeraBoletoPedidoDTO requestGeraBoletoPedidoDTO, Context context, CallbackTask<ResponseGeraBoletoEcommerceDTO> callbackTask) throws GenerateSignatureException {

        // SERIAL_EXECUTOR runs these tasks one at a time in the order they were submitted. The
        // empty array only fills the varargs parameter, since the request object goes in through
        // the constructor.
        new RestClientWS<>(context,ResponseGeraBoletoEcommerceDTO.class, requestGeraBoletoPedidoDTO, "/pedido/geraBoletoPedido", TipoServidorEnum.MOBILE_SERVER, callbackTask).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestGeraBoletoPedidoDTO[0]);
    }
}
