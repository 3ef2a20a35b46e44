/*
 * Builds and sends card-related requests for one AplicacaoVO. sendPicRemote110 and
 * sendPicRemoteData stamp each request with the application's sequencial, the terminal code, an id
 * derived from that sequencial and the application id. They then hand the request and the caller's
 * callback to an NfcManager2 instance. consultCardProduct instead posts a card-number query to the
 * mobile server. On success it stores the result on the application and routes the DialogActivity
 * it was given according to the returned status.
 */
package app.compra;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesDadosDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_ChavesResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosRequest;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosResponse;

import callback.ResponseCallback;
import enums.ServerType;

import java.util.HashMap;

public final class ProdataCardService {
    private BaseApplication app;
    private AplicacaoVO aplicacao;
    /**
     * An NfcManager2 built from the application; both PIC sends delegate to it and report only
     * through the caller's callback.
     */
    private NfcManager2 restClient;

    public ProdataCardService(BaseApplication application, AplicacaoVO aplicacao) {
        this.app = application;
        this.aplicacao = aplicacao;
        this.restClient = new NfcManager2(application);
    }

    /**
     * serviceId is boxed to Short for the request constructor. The sequencial comes from whatever
     * the AplicacaoVO holds at call time; InitializationManager.finalizeInitialization is where
     * the code sets sequencial on an AplicacaoVO.
     */
    public final void sendPicRemote110(String tagType, String data, short serviceId, ResponseCallback<ProdataPicRemoto_ChavesResponse> callback) {
        ProdataPicRemoto_110Request request = new ProdataPicRemoto_110Request(tagType, data, Short.valueOf(serviceId));
        request.sequencial = this.aplicacao.getSequencial();
        request.codigoTerminal = SecurityRPC.gTC();
        // The id is computed from the sequencial just stored, so both fields of one request come
        // from the same value.
        request.id = RechargeMobile.gcc(request.sequencial);
        request.idAplicacao = AplicacaoHelper.getIdAplicacao(this.aplicacao);
        this.restClient.sendConsultaChavesCartao(request, callback);
    }

    public final void sendPicRemoteData(HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> applications, String buffer, String srnCard, short serviceId, ResponseCallback<ProdataPicRemoto_DadosResponse> callback) {
        ProdataPicRemoto_DadosRequest request = new ProdataPicRemoto_DadosRequest();
        // Unlike sendPicRemote110, this method fixes the tag type instead of taking it from the
        // caller.
        request.tagType = "4";
        request.buffer = buffer;
        request.aplicacoes = applications;
        request.srnCard = srnCard;
        request.idInsumoServico = serviceId;
        request.sequencial = this.aplicacao.getSequencial();
        request.codigoTerminal = SecurityRPC.gTC();
        request.id = RechargeMobile.gcc(request.sequencial);
        request.idAplicacao = AplicacaoHelper.getIdAplicacao(this.aplicacao);
        this.restClient.sendConsultaDadosCartao(request, callback);
    }

    /**
     * currentActivity must be a DialogActivity, because every callback branch casts it, and any
     * other activity would fail with ClassCastException there. The AplicacaoVO is re-read from the
     * application first, so the id sent reflects the application's current one, not the one passed
     * to the constructor.
     */
    public final void consultCardProduct(String numeroCartao, Activity currentActivity) throws GenerateSignatureException {
        this.aplicacao = this.app.getAplicacao();
        ProdataConsultaProdutoCompletoRequestDTO dto = new ProdataConsultaProdutoCompletoRequestDTO();
        dto.codigoTerminal = new Long(SecurityRPC.gTC());
        dto.numeroCartao = numeroCartao;
        dto.hashSessao = RechargeMobile.gh();
        dto.hashValidacaoUsuario = RechargeMobile.ghVU();
        dto.idAplicacao = AplicacaoHelper.getIdAplicacao(this.aplicacao);
        ResponseCallback<ProdataConsultaDadosCartaoMobileResponseDTO> callback = new ResponseCallback<ProdataConsultaDadosCartaoMobileResponseDTO>() {
            @Override
            public final void onStart() {
            }

            @Override
            public final void onError(Throwable ex, ProdataConsultaDadosCartaoMobileResponseDTO response) {
            }

            // onNext hides the progress indicator, and onSuccess hides it again in each branch
            // before navigating or showing a dialog.
            @Override
            public final void onNext(ProdataConsultaDadosCartaoMobileResponseDTO response) {
                ((DialogActivity) currentActivity).showProgress(false);
            }

            @Override
            public final void onSuccess(ProdataConsultaDadosCartaoMobileResponseDTO prodataConsultaDadosCartaoMobileResponseDTO) {
                ProdataConsultaDadosCartaoMobileResponseDTO response = prodataConsultaDadosCartaoMobileResponseDTO;
                // The response is stored on the application before the status is examined, so it
                // is kept whatever the outcome.
                ProdataCardService.this.app.setCartaoDados(prodataConsultaDadosCartaoMobileResponseDTO);
                Intent intent;
                // Routing by statusTransacao: 0 opens VerSaldoActivity and 10 opens LoginActivity,
                // each finishing the current activity. 24 shows a dialog whose confirm restarts at
                // InicializacaoActivity. Any other value shows a dialog whose confirm only
                // dismisses it.
                switch (response.statusTransacao) {
                    case 0:
                        intent = new Intent(currentActivity, VerSaldoActivity.class);
                        ((DialogActivity) currentActivity).showProgress(false);
                        currentActivity.startActivity(intent);
                        currentActivity.finish();
                        return;
                    case 10:
                        intent = new Intent(currentActivity, LoginActivity.class);
                        ((DialogActivity) currentActivity).showProgress(false);
                        currentActivity.startActivity(intent);
                        currentActivity.finish();
                        return;
                    case 24:
                        ((DialogActivity) currentActivity).showProgress(false);
                        ((DialogActivity) currentActivity).dialogDefaultBasic(currentActivity, R.color.corApp, "Ops", "Precisamos reiniciar", new RestartDialogListener(currentActivity)).show();
                        return;
                    default:
                        ((DialogActivity) currentActivity).showProgress(false);
                        ((DialogActivity) currentActivity).dialogDefaultBasic(currentActivity, R.color.corApp, "Ops", "Problema com Servidor", new DismissDialogListener()).show();
                        return;
                }
            }
        };
        // SERIAL_EXECUTOR runs AsyncTasks one at a time in submission order, so this query waits
        // behind any task already queued the same way, such as the initialization request. The
        // empty array passes no params.
        new RestClientWS(this.app, ProdataConsultaDadosCartaoMobileResponseDTO.class, dto, "/config/consultarDadosCartaoProdata", ServerType.MOBILE_SERVER, (ResponseCallback) callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataConsultaProdutoCompletoRequestDTO[0]);
    }
}
