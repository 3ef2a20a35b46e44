/*
 * Builds a sign-on request once, in the constructor, from the application's terminal id, app
 * descriptor and version name. It then sends that request to the mobile server's sign-on endpoint
 * on a background task, and the outcome reaches the caller only through the callback. Each call to
 * execute sends the same stored request object, so it carries the sequential number current when
 * the service was created.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.os.AsyncTask;

import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.recharge.RechargeMobile;

import java.io.Serializable;

public class SignonService implements Serializable {
    private final String TAG = getClass().getSimpleName();
    private AplicacaoVO mAplicacaoVO;
    private SignOnRequest mSignonRequest;
    private BaseApplication mBaseApplication;

    public SignonService(BaseApplication baseApplication) {
        mBaseApplication = baseApplication;
        mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();
        mSignonRequest = carregarRequestSignon();
    }

    /**
     * Executar consulta SignOn
     *
     * @param callbackTask - Callback task
     * @throws GenerateSignatureException
     */
    public void execute(CallbackTask<SignOnResponse> callbackTask) throws GenerateSignatureException {

        RestClientWS<SignOnResponse> clientSignon = new RestClientWS<>(mBaseApplication
                , SignOnResponse.class
                , mSignonRequest
                , "/config/realizarSignOn"
                , TipoServidorEnum.MOBILE_SERVER
                , callbackTask);

        // Tasks on AsyncTask.SERIAL_EXECUTOR run one at a time in submission order, so this
        // request waits behind any other request started the same way.
        clientSignon.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Carregar Request Signon
     */
    private SignOnRequest carregarRequestSignon() {
        SignOnRequest request = new SignOnRequest();

        // Narrowing with intValue keeps only the low 32 bits, so a terminal id above
        // Integer.MAX_VALUE would not arrive unchanged.
        request.codigoTerminal = Long.valueOf(mBaseApplication.getIdTerminal()).intValue();
        Integer sequencial = mAplicacaoVO.getSequencial();
        request.sequencialTerminal = sequencial;
        request.idRedeProdata = mAplicacaoVO.getTipoAplicacaoEnum().getIdRede();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.versaoAPP = mBaseApplication.getVersionName();
        // The id is computed from the same sequential value sent in sequencialTerminal, so both
        // fields come from one reading of the app descriptor.
        request.id = RechargeMobile.gcc(sequencial);

        return request;
    }
}
