/*
 * Drives application startup against the mobile server. requestInitialization builds an
 * InicializacaoRequest from device and application data once, caches it and posts it. With the
 * response, finalizeInitialization passes the terminal code and serial control value to
 * SecurityRPC, requires both calls to return true, and then copies the terminal flags and
 * sequencial into the AplicacaoVO. dispatchInitializationStatus maps the ativo and
 * statusAtualizacao fields to one InitializationListener callback, while updateNfcCompatibility
 * separately reports the device's NFC support.
 */
package app.compra;

import android.os.AsyncTask;
import android.os.Build;

import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.recarganfc.dto.config.CompatibilidadeNFCRequest;
import br.com.solsaza.recarganfc.dto.config.CompatibilidadeNFCResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.helper.AndroidUtil;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import callback.ResponseCallback;
import enums.AplicacaoEnum;
import enums.ServerType;
import text.StringChecks;
import util.EnumOrdinals;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.Serializable;

public final class InitializationManager implements Serializable {
    /**
     * Fetched from the application once, in the constructor. finalizeInitialization writes the
     * server's flags and sequencial into this object, not into a freshly fetched one.
     */
    private AplicacaoVO aplicacao;
    private BaseApplication app;
    private NfcManager2 deviceInfo;
    /**
     * Built on the first requestInitialization call and reused afterwards, so a retry resends the
     * same hashes and device fields instead of fresh ones.
     */
    private InicializacaoRequest initRequest;
    private ResponseVO responseVO;

    /**
     * dispatchInitializationStatus calls exactly one of these methods per call, except when the
     * status ordinal falls outside 0–3, in which case it calls none.
     */
    public interface InitializationListener {
        void onRejected();

        void onReady();

        void onPending();
    }

    public InitializationManager(BaseApplication application) {
        this.app = application;
        this.aplicacao = this.app.getAplicacao();
        this.deviceInfo = new NfcManager2(this.app);
    }

    /**
     * Fire-and-forget: every failure is caught and logged here, including a null application, a
     * null aplicacaoEnum or a getSimSerial error. The server's answer only reaches
     * NfcCompatibilityCallback's log.
     */
    public final void updateNfcCompatibility(boolean isCompatible, boolean hasNfc, AplicacaoEnum aplicacaoEnum) {
        try {
            if (this.app == null) {
                throw new RecargaException("Falha ao atualizar compatibilidade NFC!");
            }
            CompatibilidadeNFCRequest request = new CompatibilidadeNFCRequest();
            request.idAplicacao = aplicacaoEnum.getId();
            request.codigoTerminal = SecurityRPC.gTC();
            request.flagPossuiNFC = hasNfc;
            request.flagNfcCompativel = isCompatible;
            request.modelo = RecargaUtils.getInstance().getDeviceName();
            request.id = RechargeMobile.gcc(0);
            request.modeloComercial = Build.BRAND;
            // nomeOperadora is filled from getSimSerial, so it may hold the SIM serial, a carrier
            // id and name, the SIM state, or null.
            request.nomeOperadora = new SimInfoReader(this.app).getSimSerial();
            new RestClientWS(this.app, CompatibilidadeNFCResponse.class, request, "/config/atualizarCompatiblidadeNFC", ServerType.RECARGA_NFC, new NfcCompatibilityCallback()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CompatibilidadeNFCRequest[0]);
        } catch (Exception e) {
            String simpleName = InitializationManager.class.getSimpleName();
            android.support.v4.media.f_2.c(e, android.support.v4.media.e_2.a("ERRO: "), simpleName, e);
        }
    }

    /**
     * The checked exceptions come only from building the request; a null AplicacaoVO on the first
     * call throws RecargaException. Once initRequest exists, later calls skip every check and just
     * resend it on the serial executor.
     */
    public final void requestInitialization(ResponseCallback<InicializacaoResponse> callback) throws GenerateSignatureException, RecargaException {
        BaseApplication application = this.app;
        if (this.initRequest == null) {
            if (this.app.getAplicacao() == null) {
                throw new RecargaException("Falha ao carregar request de inicialização!");
            }
            AplicacaoVO aplicacao = this.app.getAplicacao();
            ConsultaTerminalRequest consultaTerminalRequest = new ConsultaTerminalRequest();
            // The campaign is sent only when an integration exists and its campaign is non-empty;
            // otherwise the field keeps its default.
            if (this.app.getIntegracao() != null && StringChecks.isNotEmpty(this.app.getIntegracao().getCampanha())) {
                consultaTerminalRequest.campanha = this.app.getIntegracao().getCampanha();
            }
            consultaTerminalRequest.serialTerminal = SecurityRPC.gUI();
            consultaTerminalRequest.serialTerminalAntigo = SecurityRPC.gUI2();
            this.app.getClass();
            consultaTerminalRequest.versaoAPP = "7.9.5";
            this.app.getClass();
            // "UNKNOWN" stays as the OS version if reading Build.VERSION.RELEASE throws.
            String versaoOS = "UNKNOWN";
            try {
                versaoOS = Build.VERSION.RELEASE;
            } catch (Exception e) {
            }
            consultaTerminalRequest.versaoOS = versaoOS;
            consultaTerminalRequest.modeloDispositivo = RecargaUtils.getInstance().getDeviceName();
            consultaTerminalRequest.flagPossuiNFC = this.deviceInfo.hasNfcAdapter();
            consultaTerminalRequest.gcmID = FirebaseInstanceId.getInstance().getToken();
            consultaTerminalRequest.modeloComercial = Build.BRAND;
            consultaTerminalRequest.versaoDLL = RechargeMobile.gc();
            consultaTerminalRequest.idSistemaOperacional = Integer.valueOf(1);
            int d = aplicacao.getTipoAplicacaoEnum().getId();
            ConsultaParametroTerminalRequest consultaParametroTerminalRequest = new ConsultaParametroTerminalRequest(d);
            InicializacaoRequest inicializacaoRequest = new InicializacaoRequest(consultaTerminalRequest, consultaParametroTerminalRequest);
            inicializacaoRequest.hash = RechargeMobile.gh();
            inicializacaoRequest.hashValidacaoUsuario = RechargeMobile.ghVU();
            inicializacaoRequest.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
            // The request carries session hashes, so only its creation is logged
            RecargaLog.logging(InitializationManager.class.getSimpleName(), "InicializacaoRequest criado", null);
            // Cached only after every field is set, so an exception partway through leaves
            // initRequest null and the next call rebuilds it.
            this.initRequest = inicializacaoRequest;
        }
        new RestClientWS(application, InicializacaoResponse.class, this.initRequest, "/config/inicializarAplicacaoVT", ServerType.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InicializacaoRequest[0]);
    }

    /**
     * Reads consultaTerminalResponse unguarded: the response and that object must be non-null, and
     * codigoControleSerial must be non-null to unbox.
     */
    public final void finalizeInitialization(InicializacaoResponse retorno) throws RecargaException {
        RecargaLog.logging(InitializationManager.class.getSimpleName(), "finalizaInicializacao: Finaliza processo de inicialização!", null);
        boolean csTC = SecurityRPC.sTC(AndroidUtil.getInstance().hexaStrToBuffer(retorno.consultaTerminalResponse.codigoTerminal));
        boolean csSI = SecurityRPC.sSI(retorno.consultaTerminalResponse.codigoControleSerial.intValue());
        RecargaLog.logging(InitializationManager.class.getSimpleName(), "finalizaInicializacao: Sec.sTC: " + csTC, null);
        RecargaLog.logging(InitializationManager.class.getSimpleName(), "finalizaInicializacao: Sec.sSI: " + csSI, null);
        // Both SecurityRPC calls must return true. If either returns false, the thrown error
        // carries code 9900 and the response's statusTransacao, and no AplicacaoVO field is
        // changed.
        if (!csTC || !csSI) {
            this.responseVO = new ResponseVO(Integer.valueOf(9900),"Falha ao consultar terminal!",Integer.valueOf(retorno.statusTransacao));
            RecargaLog.logging(InitializationManager.class.getSimpleName(), "Falha ao consultar terminal! Sec.sTC <> Sec.sSI", null);
            throw new RecargaException(this.responseVO);
        } else {
            this.aplicacao.setFlagCredenciadoAceito(retorno.consultaTerminalResponse.flagCredenciadoAceito);
            this.aplicacao.setFlagCredenciadoSelecionado(retorno.consultaTerminalResponse.flagCredenciadoSelecionado);
            this.aplicacao.setFlagCredenciadoAtivo(retorno.consultaTerminalResponse.flagCredenciadoAtivo);
            // getSequencial() on an AplicacaoVO is what ProdataCardService stamps onto its PIC
            // requests.
            this.aplicacao.setSequencial(retorno.consultaTerminalResponse.sequencial);
            // The patrimonio hex string is decoded twice, once for the buffer and once for its
            // length. Both decodes read the same string, so the length matches the buffer.
            RechargeMobile.tc(AndroidUtil.getInstance().hexaStrToBuffer(retorno.consultaTerminalResponse.codigoPatrimonio), AndroidUtil.getInstance().hexaStrToBuffer(retorno.consultaTerminalResponse.codigoPatrimonio).length, retorno.consultaTerminalResponse.sequencial);
        }
    }

    /**
     * Rejection is checked first: unless the ativo code maps to 2, onRejected runs and
     * statusAtualizacao is ignored. Otherwise status ordinals 0 and 1 call onReady, 2 calls
     * onPending and 3 calls onRejected. For an unmatched status, StatusMapper returns 1, and that
     * code's ordinal decides the branch.
     */
    public final void dispatchInitializationStatus(InicializacaoResponse retorno, InitializationListener listener) {
        ConsultaTerminalResponse consultaTerminalResponse = retorno.consultaTerminalResponse;
        if (AtivoMapper.toAtivoCode(consultaTerminalResponse.ativo) != 2) {
            listener.onRejected();
            return;
        }
        switch (EnumOrdinals.ordinal(StatusMapper.toStatusCode(consultaTerminalResponse.statusAtualizacao))) {
            case 0:
            case 1:
                listener.onReady();
                return;
            case 2:
                listener.onPending();
                return;
            case 3:
                listener.onRejected();
                return;
            default:
                return;
        }
    }
}
