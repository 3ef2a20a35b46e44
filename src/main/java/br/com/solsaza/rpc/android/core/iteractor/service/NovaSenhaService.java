/*
 * Sends a password-change request to the mobile server at "/config/alterarSenha" on a background
 * RestClientWS task, which delivers the UsuarioTrocarSenhaResponse to the caller's callback.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

/**
 * NovaSenhaService, classe netiva responsável por enviar uma solicitação via rest para o servidor com os dados informados para
 * alterar a senha.
 *
 */

public class NovaSenhaService {

    public void requestAlterPassword(
            CallbackTask<UsuarioTrocarSenhaResponse> callbackTask,
            CriarUsuarioRequest map,
            Context context) throws GenerateSignatureException {
        final RestClientWS<UsuarioTrocarSenhaResponse> requestWS = new RestClientWS<>(
                context,
                UsuarioTrocarSenhaResponse.class,
                map,
                "/config/alterarSenha",
                TipoServidorEnum.MOBILE_SERVER,
                callbackTask);
        // The request body is passed to the constructor, so the executor gets an empty parameter
        // array; SERIAL_EXECUTOR runs this task after any earlier task queued there.
        requestWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CriarUsuarioRequest[]{});
    }

}
