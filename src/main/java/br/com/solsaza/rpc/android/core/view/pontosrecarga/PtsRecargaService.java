/*
 * Sends an AcaoRequest as a REST call to the /atendimento/processo path of the mobile server and
 * reports the outcome only through the given callback. RestClientWS is an AsyncTask, so the call
 * returns once the task is queued, and a GenerateSignatureException from building the client
 * reaches the caller.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class PtsRecargaService {

    public void requestPtsRecarga(Context context, AcaoRequest acaoRequest,
                           CallbackTask<AcaoResponse> callback) throws GenerateSignatureException {
        RestClientWS<AcaoResponse> restClientWS = new RestClientWS<>(context,
                AcaoResponse.class,
                acaoRequest, "/atendimento/processo",
                TipoServidorEnum.MOBILE_SERVER,
                callback);

        // SERIAL_EXECUTOR runs queued tasks one at a time in submission order. The request travels
        // through the constructor, so the varargs argument is an empty array.
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new AcaoRequest[0]);
    }
}
