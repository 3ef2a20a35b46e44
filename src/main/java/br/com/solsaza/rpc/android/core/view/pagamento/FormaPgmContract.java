/*
 * Contract for the remote payment-method operations, searching saved methods and inactivating one.
 * Both are asynchronous and report through the given CallbackTask.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public interface FormaPgmContract {
    /**
     * Results arrive later through mCallback. GenerateSignatureException is thrown to the caller
     * when the request cannot be prepared.
     */
    void buscar(CallbackTask<ResponseFormasPagamentoDTO> mCallback,
                RequestFormasPagamentoDTO request, Context ctx) throws GenerateSignatureException;
    /**
     * Inactivates the payment method described by the request. The server's reply comes back
     * through mCallback.
     */
    void inativar(CallbackTask<ResponseLojaVirtualDTO> mCallback,
                  InativaFormaPgtoRequest request, Context ctx) throws GenerateSignatureException;
}
