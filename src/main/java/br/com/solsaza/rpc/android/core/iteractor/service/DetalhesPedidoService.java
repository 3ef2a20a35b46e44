/*
 * Wraps three order queries to the mobile server. Each method pairs a request DTO with a path and
 * with the response class RestClientWS should parse, starts the task on the serial executor and
 * returns. The parsed response then reaches the given CallbackTask. The methods differ only in
 * path, request type and response type.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class DetalhesPedidoService {

    public void requestDetalhesPedido(RequestDetalhePedidoDTO detalhePedidoDTO, Context mContext, CallbackTask<ResponseDetalhePedidoDTO> callbackTask)
            throws GenerateSignatureException {
        String urlRest = "/pedido/detalhes";

        RestClientWS<ResponseDetalhePedidoDTO> mRestClientWS = new RestClientWS<>(mContext,
                ResponseDetalhePedidoDTO.class, detalhePedidoDTO, urlRest, TipoServidorEnum.MOBILE_SERVER, callbackTask);
        // Queued on SERIAL_EXECUTOR, so none of these three queries runs at the same time as
        // another serially executed task.
        mRestClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    public void requestConsultarPedido(RequestConsultaPedidoEcommerceDTO detalhePedidoDTO, Context mContext, CallbackTask<ResponseConsultaPedidoLojaVirtualDTO> callbackTask)
            throws GenerateSignatureException {
        String urlRest = "/pedido/consultarPedido";

        RestClientWS<ResponseConsultaPedidoLojaVirtualDTO> mRestClientWS = new RestClientWS<>(mContext,
                ResponseConsultaPedidoLojaVirtualDTO.class, detalhePedidoDTO, urlRest, TipoServidorEnum.MOBILE_SERVER, callbackTask);
        mRestClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Takes the same request type as requestConsultarPedido but expects the same response type as
     * requestDetalhesPedido, so callers of either detail method share one callback type.
     */
    public void requestConsultarDetalhe(RequestConsultaPedidoEcommerceDTO detalhePedidoDTO, Context mContext, CallbackTask<ResponseDetalhePedidoDTO> callbackTask)
            throws GenerateSignatureException {
        String urlRest = "/pedido/consultarPedidoDetalhe";

        RestClientWS<ResponseDetalhePedidoDTO> mRestClientWS = new RestClientWS<>(mContext,
                ResponseDetalhePedidoDTO.class, detalhePedidoDTO, urlRest, TipoServidorEnum.MOBILE_SERVER, callbackTask);
        mRestClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
