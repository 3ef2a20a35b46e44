package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

/**
 * Card operations on the mobile server. Each call returns immediately, and the result is delivered
 * through the callback.
 */
public interface BilheteServiceContract {
    /**
     * Chama o webserviço de deletar cartão com as informações do request
     * @param callback
     * @throws GenerateSignatureException
     */
    void requestDeleteCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback,
                             RequestUsuarioCartaoEcommerceDTO request,
                             Context context) throws GenerateSignatureException;

    /**
     * Chama o webservice para atualizar as informações de um cartão
     * @param callback
     * @param request
     * @throws GenerateSignatureException
     */
    void requestUpdateCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback,
                             RequestUsuarioCartaoEcommerceDTO request,
                             Context context) throws GenerateSignatureException;

    /**
     * Chama o webservice para criar um cartão com as informações do request
     * @param callback
     * @param request
     * @throws GenerateSignatureException
     */
    void requestCreateCartao(CallbackTask<ResponseUsuarioCartaoTransporteDTO> callback,
                             RequestUsuarioCartaoEcommerceDTO request,
                             Context context) throws GenerateSignatureException;
}
