/*
 * Sends a user-data update request to the "/config/atualizarUsuario" path on the mobile server and
 * reports the outcome through the given CallbackTask.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class ComplementarCadastroService {

    public void updateDataUser(CallbackTask<CriarUsuarioResponse> criarUsuarioCallback,
                               CriarUsuarioRequest criarUsuarioRequest, Context context)
            throws GenerateSignatureException {

        // The request travels in the constructor, so the executor gets an empty parameter array.
        // SERIAL_EXECUTOR queues this task behind other AsyncTasks on that executor. A
        // GenerateSignatureException is passed on to the caller.
        new RestClientWS<>(context, CriarUsuarioResponse.class,criarUsuarioRequest,
                "/config/atualizarUsuario", TipoServidorEnum.MOBILE_SERVER, criarUsuarioCallback)
                .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CriarUsuarioRequest[]{});
    }

}
