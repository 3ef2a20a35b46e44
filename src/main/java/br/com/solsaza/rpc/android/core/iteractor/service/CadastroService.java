/*
 * Sends a new-user request to the mobile server's "/config/criarUsuario" path through RestClientWS
 * and hands the parsed CriarUsuarioResponse to the caller's CallbackTask. The method returns at
 * once, and the result arrives later through the callback.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class CadastroService {

    public void registerUser (
            CallbackTask <CriarUsuarioResponse> CallbackTask,
            CriarUsuarioRequest request, Context mContext)
            throws GenerateSignatureException {
        String urlRest = "/config/criarUsuario";

        TipoServidorEnum tipoServidorEnum = TipoServidorEnum.MOBILE_SERVER;

        RestClientWS<CriarUsuarioResponse> criarUsuarioRestClientWS = new RestClientWS<>(mContext, CriarUsuarioResponse.class, request, urlRest,
                tipoServidorEnum, CallbackTask);

        // SERIAL_EXECUTOR queues this task behind any AsyncTask already submitted to that
        // executor, so it starts only after those finish.
        criarUsuarioRestClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }
}
