/*
 * Builds the startup request for the mobile server, sends it asynchronously, and then checks the
 * server's answer before accepting the terminal. getInicializacaoRequest builds the request once
 * from device, app, SecurityRPC and RechargeMobile values and caches it. execute hands that cached
 * request to a RestClientWS task, whose result reaches the caller's callback. The caller then
 * passes the InicializacaoResponse to finalizaInicializacao, which validates it and copies
 * terminal flags into the AplicacaoVO captured at construction, and to verificacaoVersaoApp, which
 * maps the version codes onto one CallbackStatusAtualizacao method. atualizarCompatiblidadeNFC
 * separately reports NFC support to the NFC recharge server.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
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
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.DispositivoVO;
import br.com.solsaza.rpc.android.core.data.vo.PermissaoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.helper.AndroidUtil;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class InicializacaoService implements Serializable {

    private final String TAG = this.getClass().getSimpleName();

    private BaseApplication mBaseApplication;
    /**
     * Snapshot of the application's AplicacaoVO taken in the constructor; finalizaInicializacao
     * writes into this object, while the request builder calls getAplicacaoVO() again each time it
     * runs.
     */
    private AplicacaoVO mAplicacaoVO;

    /**
     * Null until the first getInicializacaoRequest call; after that the same request object is
     * reused by every later execute, including the GCM token read the first time.
     */
    private InicializacaoRequest mInicializacaoRequest;
    /**
     * Set only when terminal validation fails, so that the error details travel inside the thrown
     * RecargaException.
     */
    private ResponseVO mResponseVO;

    /**
     * Starts false and is not changed in this class; while it is false the request builder always
     * reads the Firebase token.
     */
    private boolean mGcmIdSuccess;

    private NFCService mNFCService;

    public InicializacaoService(BaseApplication baseApplication) {
        this.mBaseApplication = baseApplication;

        this.mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();

        this.mGcmIdSuccess = false;
        this.mNFCService = new NFCService(this.mBaseApplication);

    }

    /**
     * Building the request can throw RecargaException before any network task starts; otherwise
     * this returns at once and the server's answer arrives through callback.
     */
    public void execute(CallbackTask<InicializacaoResponse> callback) throws GenerateSignatureException, RecargaException {

        RestClientWS restClientWS = new RestClientWS(
                this.mBaseApplication,
                InicializacaoResponse.class,
                this.getInicializacaoRequest(),
                "/config/inicializarAplicacaoVT",
                TipoServidorEnum.MOBILE_SERVER,
                callback
        );

        // SERIAL_EXECUTOR runs this task after any other AsyncTask already queued on that
        // process-wide executor; the array is empty because the request is passed in the
        // constructor.
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InicializacaoRequest[]{});

    }

    private InicializacaoRequest carregarRequestInicializacao() throws RecargaException {

        // Precondition: the application must already hold an AplicacaoVO, because its
        // TipoAplicacaoEnum supplies the application id used further down.
        if (mBaseApplication.getAplicacaoVO() == null) {
            throw new RecargaException("Falha ao carregar request de inicialização!");
        }

        AplicacaoVO aplicacaoVO = this.mBaseApplication.getAplicacaoVO();

        ConsultaTerminalRequest consultaTerminalRequest = new ConsultaTerminalRequest();

        // The campaign is copied only when an IntegracaoVO exists and its campaign is non-empty;
        // otherwise the request keeps its default value.
        if (mBaseApplication.getIntegracaoVO() != null && StringUtils.isNotEmpty(mBaseApplication.getIntegracaoVO().getCampanha())) {
            consultaTerminalRequest.campanha = mBaseApplication.getIntegracaoVO().getCampanha();
        }

        //Identificação Terminal
        consultaTerminalRequest.serialTerminal = SecurityRPC.gUI();
        consultaTerminalRequest.serialTerminalAntigo = SecurityRPC.gUI2();
        consultaTerminalRequest.versaoAPP = this.mBaseApplication.getVersionName();
        consultaTerminalRequest.versaoOS = this.mBaseApplication.getAndroidVersion();
        consultaTerminalRequest.modeloDispositivo = RecargaUtils.getInstance().getDeviceName();
        consultaTerminalRequest.flagPossuiNFC = this.mNFCService.possuiNFC();

        // With mGcmIdSuccess false this branch is always taken, so the token comes from
        // FirebaseInstanceId on each build and can be null if Firebase has not produced one yet.
        if (StringUtils.isEmpty(consultaTerminalRequest.gcmID) || !mGcmIdSuccess) {
            consultaTerminalRequest.gcmID = FirebaseInstanceId.getInstance().getToken();
        }
        consultaTerminalRequest.modeloComercial = Build.BRAND;
        consultaTerminalRequest.versaoDLL = RechargeMobile.gc();
        consultaTerminalRequest.idSistemaOperacional = 1;

        // The same application id from the AplicacaoVO feeds both the parameter query and
        // request.idAplicacao, so the two always agree.
        ConsultaParametroTerminalRequest consultaParametroTerminalRequest = new ConsultaParametroTerminalRequest(aplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao());
        InicializacaoRequest request = new InicializacaoRequest(consultaTerminalRequest, consultaParametroTerminalRequest);

        request.hash = RechargeMobile.gh();
        request.hashValidacaoUsuario = RechargeMobile.ghVU();
        request.idAplicacao = aplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();

        // The whole request, including terminal identifiers and hashes, is written to the log as
        // JSON before it is returned.
        RecargaLog.logging(this.getClass().getSimpleName(), new Gson().toJson(request), null);

        return request;
    }

    /**
     * Copies model, OS version and serial from the given request into the application's
     * DispositivoVO, then fills the SIM and IMEI fields from DispositivoService; it changes and
     * returns the same request object it was given.
     */
    private ConsultaTerminalRequest carregarDadosDispositivo(ConsultaTerminalRequest terminalRequest) throws RecargaException {

        final DispositivoVO dispositivoVO = this.mBaseApplication.getDispositivoVO();
        dispositivoVO.setModelDispositivo(terminalRequest.modeloDispositivo);
        dispositivoVO.setSoDispositivo(terminalRequest.versaoOS);
        dispositivoVO.setSerialDispositivo(terminalRequest.serialTerminal);

        DispositivoService dispositivoService = new DispositivoService(this.mBaseApplication);

        PermissaoVO.getInstance();
        String simCardSerialNumber = dispositivoService.getDadosSimcard();
        // A null or empty SIM value marks both objects as having no SIM and leaves the serial
        // fields untouched; otherwise the same value is stored in both objects.
        if (StringUtils.isEmpty(simCardSerialNumber)) {
            terminalRequest.flagSimCard = false;
            dispositivoVO.setFlagSimCard(false);
        } else {
            terminalRequest.flagSimCard = true;
            dispositivoVO.setFlagSimCard(true);
            dispositivoVO.setSimCardSerialNumber(simCardSerialNumber);
            terminalRequest.simCardSerialNumber = simCardSerialNumber;
        }

        terminalRequest.imei = dispositivoService.getDeviceId();

        return terminalRequest;
    }

    /**
     * Identifica plataforma de acordo com o retornando do servidor e faz o tratamento
     *
     * @param inicializacaoResponse
     * @throws RecargaException se a validação do terminal falhar
     */
    public void finalizaInicializacao(final InicializacaoResponse inicializacaoResponse) throws RecargaException {
        RecargaLog.logging(this.getClass().getSimpleName(), "finalizaInicializacao: Finaliza processo de inicialização!", null);
        // codigoTerminal is a hex string turned into bytes before the check; codigoControleSerial
        // is unboxed with intValue, so a null value there throws NullPointerException before
        // either check can decide.
        final boolean StC = SecurityRPC.sTC(AndroidUtil.getInstance().hexaStrToBuffer(inicializacaoResponse.consultaTerminalResponse.codigoTerminal));
        final boolean SsSI = SecurityRPC.sSI(inicializacaoResponse.consultaTerminalResponse.codigoControleSerial.intValue());

        RecargaLog.logging(this.getClass().getSimpleName(), "finalizaInicializacao: Sec.sTC: " + StC, null);
        RecargaLog.logging(this.getClass().getSimpleName(), "finalizaInicializacao: Sec.sSI: " + SsSI, null);

        // Only when both checks return true are the server's credential flags and sequencial
        // accepted; codigoPatrimonio is converted from hex to bytes and passed to
        // RechargeMobile.tc with its byte length and the same sequencial.
        if (StC && SsSI) {
            this.mAplicacaoVO.setFlagCredenciadoAceito(inicializacaoResponse.consultaTerminalResponse.flagCredenciadoAceito);
            this.mAplicacaoVO.setFlagCredenciadoSelecionado(inicializacaoResponse.consultaTerminalResponse.flagCredenciadoSelecionado);
            this.mAplicacaoVO.setFlagCredenciadoAtivo(inicializacaoResponse.consultaTerminalResponse.flagCredenciadoAtivo);
            this.mAplicacaoVO.setSequencial(inicializacaoResponse.consultaTerminalResponse.sequencial);

            RechargeMobile.tc(AndroidUtil.getInstance().hexaStrToBuffer(inicializacaoResponse.consultaTerminalResponse.codigoPatrimonio), AndroidUtil.getInstance().hexaStrToBuffer(inicializacaoResponse.consultaTerminalResponse.codigoPatrimonio).length, inicializacaoResponse.consultaTerminalResponse.sequencial);

        } else {
            // On failure mAplicacaoVO is left unchanged, and the exception carries a fixed code, a
            // message and the server's statusTransacao.
            this.mResponseVO = new ResponseVO(
                    Integer.valueOf(9900),
                    "Falha ao consultar terminal!",
                    Integer.valueOf(inicializacaoResponse.statusTransacao)
            );

            RecargaLog.logging(this.getClass().getSimpleName(), "Falha ao consultar terminal! Sec.sTC <> Sec.sSI", null);
            throw new RecargaException(this.mResponseVO);
        }
    }

    /**
     * An unknown ativo value counts as ATIVA and an unknown statusAtualizacao as ATUAL, so only an
     * explicit ativo of 0 forces the mandatory path. For example, ativo=1 with statusAtualizacao=2
     * calls desatualizadaComMensagem; ativo=0 calls obrigatorioAtulizar whatever statusAtualizacao
     * is; ativo=5 with statusAtualizacao=9 calls desatualizadaAtual.
     */
    public void verificacaoVersaoApp(InicializacaoResponse response, CallbackStatusAtualizacao callbackStatusAtualizacao) {

        ConsultaTerminalResponse consultaTerminalResponse = response.consultaTerminalResponse;

        if (StatusVersao.getById(consultaTerminalResponse.ativo) == StatusVersao.ATIVA) {
            switch (StatusAtualizacao.getById(consultaTerminalResponse.statusAtualizacao)) {
                // ATUAL and DESATUALIZADA_SEM_MSG share one callback, so the caller cannot tell
                // these two states apart.
                case ATUAL:
                case DESATUALIZADA_SEM_MSG:
                    callbackStatusAtualizacao.desatualizadaAtual();
                    break;
                case DESATUALIZADA_COM_MSG:
                    callbackStatusAtualizacao.desatualizadaComMensagem();
                    break;
                case OBRIGATORIO_ATUALIZAR_COM_MSG:
                    callbackStatusAtualizacao.obrigatorioAtulizar();
                    break;
            }
        } else {
            callbackStatusAtualizacao.obrigatorioAtulizar();
        }
    }

    public void atualizarCompatiblidadeNFC(final Context context, final boolean isCompativel, final boolean possuiNFC, final TipoAplicacaoEnum tipoAplicacao) {
        // Works as fire-and-forget: any exception while building or starting the request,
        // including a missing application, is logged and swallowed, and the server's answer
        // reaches only the log.
        try {
            if (this.mBaseApplication == null) {
                throw new RecargaException("Falha ao atualizar compatibilidade NFC!");
            }

            CompatibilidadeNFCRequest request = new CompatibilidadeNFCRequest();
            request.idAplicacao = tipoAplicacao.getIdAplicacao();
            request.codigoTerminal = SecurityRPC.gTC();
            request.flagPossuiNFC = possuiNFC;
            request.flagNfcCompativel = isCompativel;
            request.modelo = RecargaUtils.getInstance().getDeviceName();
            request.id = RechargeMobile.gcc(0);
            request.modeloComercial = Build.BRAND;
            request.nomeOperadora = new DispositivoService(this.mBaseApplication).getDadosSimcard();

            RestClientWS restClientWS = new RestClientWS(
                    this.mBaseApplication,
                    CompatibilidadeNFCResponse.class,
                    request,
                    "/config/atualizarCompatiblidadeNFC",
                    TipoServidorEnum.RECARGA_NFC,
                    this.atualizarNFCCompativelResponse()
            );
            restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CompatibilidadeNFCRequest[]{});
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }


    /**
     * Callback that only logs the outcome: a statusTransacao of 0 counts as success, and any other
     * value logs the server's descricaoErro.
     */
    private CallbackTask<CompatibilidadeNFCResponse> atualizarNFCCompativelResponse() {
        return new CallbackTaskAdapter<CompatibilidadeNFCResponse>() {

            @Override
            public void onSuccess(CompatibilidadeNFCResponse response) throws RecargaException, GenerateSignatureException {
                super.onSuccess(response);

                if (response.statusTransacao == 0) {
                    RecargaLog.logging(this.getClass().getSimpleName(), "Compatibilidae OK: ", null);
                } else {
                    RecargaLog.logging(this.getClass().getSimpleName(), "Compatibilidae Erro:" + response.descricaoErro, null);
                }
            }

            @Override
            public void onError(Throwable exc, CompatibilidadeNFCResponse response) {
                RecargaLog.logging(this.getClass().getSimpleName(), "AtualizarCelularNFCCompativel Erro:" + response.descricaoErro, exc);
            }
        };
    }

    public InicializacaoRequest getInicializacaoRequest() throws RecargaException {
        // If building throws, the cache stays null, so the next call tries to build the request
        // again.
        if (this.mInicializacaoRequest == null) {
            this.mInicializacaoRequest = this.carregarRequestInicializacao();
        }
        return mInicializacaoRequest;
    }

    /**
     * Maps the server's ativo code; getById scans the constants in order and falls back to ATIVA
     * for any code that matches neither 0 nor 1.
     */
    enum StatusVersao {
        INATIVA(0),
        ATIVA(1),
        ;

        private int id;

        StatusVersao(int id) {
            this.id = id;
        }

        public static StatusVersao getById(int statusCode) {
            for (StatusVersao status : StatusVersao.values()) {
                if (status.getId() == statusCode) {
                    return status;
                }
            }
            return ATIVA;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Maps statusAtualizacao codes 0 to 3; any other code falls back to ATUAL, which leads to the
     * no-message path.
     */
    enum StatusAtualizacao {
        ATUAL(0),
        DESATUALIZADA_SEM_MSG(1),
        DESATUALIZADA_COM_MSG(2),
        OBRIGATORIO_ATUALIZAR_COM_MSG(3);

        private int id;

        StatusAtualizacao(int id) {
            this.id = id;
        }

        public static StatusAtualizacao getById(int statusCode) {
            for (StatusAtualizacao status : StatusAtualizacao.values()) {
                if (status.getId() == statusCode) {
                    return status;
                }
            }
            return ATUAL;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Receives the outcome of verificacaoVersaoApp; each call to that method invokes exactly one
     * of these three methods.
     */
    public interface CallbackStatusAtualizacao {
        void desatualizadaAtual();

        void desatualizadaComMensagem();

        void obrigatorioAtulizar();
    }

}
