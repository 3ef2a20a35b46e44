/*
 * Posts a user transport card registration to the mobile server and reports a
 * ResponseUsuarioCartaoTransporteDTO through the caller's callback. Both methods build the same
 * RestClientWS task for the same path and run it on the serial AsyncTask executor, so they behave
 * identically; the class holds no state.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;

public class CartaoService {


    public void enviarCadastroCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> serviceCallback,
                                     RequestUsuarioCartaoEcommerceDTO requestUsuarioCartao, Context context) throws GenerateSignatureException {
        // The request goes in through the constructor; the empty array given to executeOnExecutor
        // only satisfies the varargs signature. The serial executor queues this task behind others
        // submitted to it.
        RestClientWS<ResponseUsuarioCartaoTransporteDTO> controllerNome = new RestClientWS<>(context, ResponseUsuarioCartaoTransporteDTO.class, requestUsuarioCartao,
                "/config/usuarioCartaoCadastro", TipoServidorEnum.MOBILE_SERVER, serviceCallback);
        controllerNome.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[]{});
    }


    public void enviarCadastroCartaoAlternativo(CallbackTask<ResponseUsuarioCartaoTransporteDTO> serviceCallback,
                                                RequestUsuarioCartaoEcommerceDTO requestUsuarioCartao, Context context) throws GenerateSignatureException {
        // Same path, DTO type and executor as enviarCadastroCartao.
        RestClientWS<ResponseUsuarioCartaoTransporteDTO> controllerNome = new RestClientWS<>(context, ResponseUsuarioCartaoTransporteDTO.class, requestUsuarioCartao,
                "/config/usuarioCartaoCadastro", TipoServidorEnum.MOBILE_SERVER, serviceCallback);
        controllerNome.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[]{});
    }
}
