/*
 * Sends payment-method requests to the mobile server. buscar posts to /formaPagamento/buscar, and
 * inativar posts to /formaPagamento/inativar. Each call builds a new RestClientWS, which is an
 * AsyncTask given the response class, the request, the path and the callback. It runs on the
 * serial executor, and the result reaches the caller only through the CallbackTask.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class FormaPgmCadastrado implements FormaPgmContract {

    @Override
    public void buscar(CallbackTask<ResponseFormasPagamentoDTO> mCallback, RequestFormasPagamentoDTO request, Context ctx) throws GenerateSignatureException {
        // A new client per call is required, because an AsyncTask instance can be executed only
        // once.
        RestClientWS<ResponseFormasPagamentoDTO> rest = new RestClientWS<>(ctx, ResponseFormasPagamentoDTO.class, request,
                "/formaPagamento/buscar", TipoServidorEnum.MOBILE_SERVER, mCallback);

        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so a search and an
        // inactivation queued back to back run in that order. The empty params array is used
        // because the request is already passed in through the constructor.
        rest.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestFormasPagamentoDTO[0]);
    }

    @Override
    public void inativar(CallbackTask<ResponseLojaVirtualDTO> mCallback, InativaFormaPgtoRequest request, Context ctx) throws GenerateSignatureException {
        RestClientWS<ResponseLojaVirtualDTO> rest = new RestClientWS<>(ctx, ResponseLojaVirtualDTO.class, request,
                "/formaPagamento/inativar", TipoServidorEnum.MOBILE_SERVER, mCallback);

        // The same serial, one-shot execution as buscar. The response type here is
        // ResponseLojaVirtualDTO.
        rest.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InativaFormaPgtoRequest[0]);
    }
}
