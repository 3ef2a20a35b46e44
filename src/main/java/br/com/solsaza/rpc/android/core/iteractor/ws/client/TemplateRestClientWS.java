/*
 * Each call starts one asynchronous REST task, queued on AsyncTask's process-wide serial executor
 * so that the queued tasks run one after another in submission order.
 */
package br.com.solsaza.rpc.android.core.iteractor.ws.client;

import android.os.AsyncTask;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

/**
 * Sends an SCom message through RestClientWS on the serial executor; a failure to sign the
 * request goes to the callback's onError.
 */
public class TemplateRestClientWS<T> {

    private static final String TAG = "TemplateRestClientWS";

    public void executeScomMessage(BaseApplication application, TipoServidorEnum tipoServidor, String uri, Object request,
                                   Class<T> classeResposta, CallbackTask<T> callback) {
        try {
            // If building or starting the task throws GenerateSignatureException, nothing is sent,
            // and the caller learns of it only through the callback, with null as the second
            // argument.
            new RestClientWS<T>(application, classeResposta, request, uri, tipoServidor, callback)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            try {
                // onError may itself throw the checked RecargaException, which is logged here so
                // that it does not leave executeScomMessage.
                callback.onError(e, null);
            } catch (RecargaException re) {
                RecargaLog.logging(TAG, re.getMessage(), re);
            }
        }
    }
}
