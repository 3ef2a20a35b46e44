/*
 * Asks the mobile server's "/config/mensagemPopup" endpoint about the message popup and reacts to
 * its answer. enviaMsgPopUp wraps the request in a RestClientWS task for that path and runs it on
 * AsyncTask's serial executor. Results go to whatever CallbackTask the caller passes. When that
 * callback is an instance of this class, onSuccess switches off the application's popup display
 * flag for a status-0 response, and the other callbacks do nothing.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.os.AsyncTask;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.CompraService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.view.compra.CompraContract;

import com.google.android.gms.location.FusedLocationProviderClient;

public class MensagemPopup implements CallbackTask <br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse> {

    private final String TAG = this.getClass().getSimpleName();

    private BaseApplication mBaseApplication;
    private CompraService mCompraService;
    private CompraContract.View mViewImpl;
    private ResponseVO mResponseVO;
    private FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * The application is kept because both the network task and onSuccess read it.
     */
    public MensagemPopup(BaseApplication context) {
        mBaseApplication = context;
        mCompraService = new CompraService(mBaseApplication);
    }

    /**
     * Results reach util, not this object, unless the caller passes this instance. The request
     * enters the task through its constructor, and the array handed to execution is empty.
     * SERIAL_EXECUTOR queues this task behind any other AsyncTask on the same executor.
     */
    public void enviaMsgPopUp(final br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupRequest mensagemPopupRequest, final CallbackTask<br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse> util)  throws GenerateSignatureException {
        new RestClientWS<br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse>
                (mBaseApplication, br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse.class, mensagemPopupRequest, "/config/mensagemPopup", TipoServidorEnum.MOBILE_SERVER, util)
                .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupRequest[]{} );
    }

    @Override
    public void onSuccess(br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse result) throws RecargaException, ClassNotFoundException {
        // Only a non-null response whose statusTransacao is exactly 0 clears the flag. A status of
        // 1 or a null result leaves it as it was.
        if (result != null && result.statusTransacao == 0){
            mBaseApplication.getMensagemPopup().setFlagExibirMensagem(false);
        }
    }

    @Override
    public void onCancel(br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse result) {

    }

    @Override
    public void onError(Throwable e, br.com.solsaza.ecommerce.lojavirtual.dto.MensagemPopupResponse result) throws RecargaException {

    }

    @Override
    public void onPostResponse() {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgress(Integer... values) {

    }


}
