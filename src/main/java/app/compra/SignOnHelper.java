/*
 * Builds a sign-on request at construction from the application's terminal id, sequence number,
 * network id and application id, and later posts it to /config/realizarSignOn on the mobile
 * server. The request is built only once, so every executeSignOn call sends the values read at
 * construction, even if the sequence number has changed since. The result arrives only through the
 * callback.
 */
package app.compra;

import android.os.AsyncTask;

import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import callback.ResponseCallback;
import enums.ServerType;

import java.io.Serializable;

public final class SignOnHelper implements Serializable {
    private BaseApplication application;
    private AplicacaoVO aplicacao;
    private SignOnRequest signOnRequest;

    public SignOnHelper(BaseApplication baseApplication) {
        this.application = baseApplication;
        this.aplicacao = this.application.getAplicacao();
        SignOnRequest request = new SignOnRequest();
        // Converted through Long to int, so an id outside the int range keeps only its low 32
        // bits.
        request.codigoTerminal = new Long(this.application.getIdTerminal()).intValue();
        Integer sequencial = this.aplicacao.getSequencial();
        request.sequencialTerminal = sequencial;
        request.idRedeProdata = this.aplicacao.getTipoAplicacaoEnum().getIdRedeProdata();
        request.idAplicacao = AplicacaoIdResolver.getIdAplicacao(this.aplicacao);
        // A fixed version string is sent; TerminalRegistrar embeds the same string in its email
        // field.
        request.versaoAPP = "7.9.5";
        // The id is derived from the same sequence number that is placed in sequencialTerminal.
        request.id = RechargeMobile.gcc(sequencial);
        this.signOnRequest = request;
    }

    /**
     * Runs on AsyncTask.SERIAL_EXECUTOR behind any tasks queued earlier; a
     * GenerateSignatureException goes to the caller.
     */
    public final void executeSignOn(ResponseCallback<SignOnResponse> responseCallback) throws GenerateSignatureException {
        new RestClientWS<>(this.application, SignOnResponse.class, this.signOnRequest, "/config/realizarSignOn", ServerType.MOBILE_SERVER, responseCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new SignOnRequest[0]);
    }
}
