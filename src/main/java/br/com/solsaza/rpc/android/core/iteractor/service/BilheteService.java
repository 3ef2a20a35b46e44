/*
 * Sends the three card requests declared by BilheteServiceContract to the mobile server. Each
 * method builds a RestClientWS for /config/usuarioCartaoCadastro with the caller's request and
 * context, then queues it on AsyncTask's serial executor. Replies reach the callback as
 * ResponseUsuarioCartaoTransporteDTO. All three methods post to the same path, so only the
 * contents of request tell the operations apart.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class BilheteService implements BilheteServiceContract {
    @Override
    public void requestDeleteCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback, RequestUsuarioCartaoEcommerceDTO request, Context context) throws GenerateSignatureException {
        // The client carries the request itself, so the empty array passed below adds nothing.
        RestClientWS<ResponseUsuarioCartaoTransporteDTO> restClientWS = new
                RestClientWS<>(
                context,
                ResponseUsuarioCartaoTransporteDTO.class,
                request,
                "/config/usuarioCartaoCadastro",
                TipoServidorEnum.MOBILE_SERVER,
                callback);
        // Serial execution makes this request wait for AsyncTasks queued earlier on that executor,
        // so a create queued before this delete is sent first.
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[0]);
    }

    @Override
    public void requestUpdateCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback, RequestUsuarioCartaoEcommerceDTO request, Context context) throws GenerateSignatureException {
        // Uses the same path and reply type as the delete; nothing in this method marks the call
        // as an update.
        RestClientWS<ResponseUsuarioCartaoTransporteDTO> restClientWS = new
                RestClientWS<>(context,
                ResponseUsuarioCartaoTransporteDTO.class,
                request,
                "/config/usuarioCartaoCadastro", TipoServidorEnum.MOBILE_SERVER,
                callback);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[0]);
    }

    @Override
    public void requestCreateCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback, RequestUsuarioCartaoEcommerceDTO request, Context context) throws GenerateSignatureException {
        // Apart from the callback and request passed in, this matches the other two methods.
        RestClientWS<ResponseUsuarioCartaoTransporteDTO> restClientWS = new
                RestClientWS<>(
                context,
                ResponseUsuarioCartaoTransporteDTO.class,
                request,
                "/config/usuarioCartaoCadastro",
                TipoServidorEnum.MOBILE_SERVER,
                callback);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[0]);
    }
}
