/*
 * Builds Prodata card requests and starts them asynchronously. The key query and the card-data
 * query fill the same identification fields (sequencial, terminal code, derived id, application
 * id) from the held AplicacaoVO and hand the request to an NFCService built from the same
 * application. consultaSaldo builds a web-service request and a callback that opens a screen on
 * the given activity according to the returned status, then sends both through consulta.
 * consultaSaldo also replaces the held AplicacaoVO with the application's current one, and later
 * NFC queries on this instance use that replacement.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesDadosDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_ChavesResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosRequest;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosResponse;

import java.util.HashMap;

/***
 * Clase core de operações PRODATA
 *
 */
public class ConsultaSaldoService {

    private static final String uriConsultarChaves = "/message/110";

    /**
     * Created in the constructor from the same BaseApplication, and it carries out both NFC-side
     * queries.
     */
    private NFCService mNfcService;

    private BaseApplication mBaseApplication;
    /**
     * Supplies the sequencial and the application id for every request; the constructor sets it
     * and consultaSaldo overwrites it.
     */
    private AplicacaoVO mAplicacaoVO;


    public ConsultaSaldoService (BaseApplication baseApplication, AplicacaoVO aplicacaoVO){
        mBaseApplication = baseApplication;
        mAplicacaoVO = aplicacaoVO;
        mNfcService = new NFCService(baseApplication);
    }

    /**
     * Realiza a consulta de chaves
     * **/
    public void consultaChavesProdata(
            String buffer, String greequest, short idInsumoServico, CallbackTask<ProdataPicRemoto_ChavesResponse> asyncResponse)  {

        // Instancia Request
        ProdataPicRemoto_110Request request = new ProdataPicRemoto_110Request(buffer, greequest, idInsumoServico);

        request.sequencial = mAplicacaoVO.getSequencial();
        request.codigoTerminal = SecurityRPC.gTC();

        // The id is computed from request.sequencial, so the sequencial must be assigned before
        // this call; otherwise the call reads a value not yet taken from mAplicacaoVO.
        request.id = RechargeMobile.gcc(request.sequencial);

        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();

        // Returns immediately, and NFCService reports the outcome through asyncResponse.
        mNfcService.executeConsultaChavesAsync(request, asyncResponse);
    }


    /**
     * Consulta dados completos do cartao PRODATA
     * @param aplicacoes
     * @param buffer
     * @param srnCard
     * @param idInsumoServico
     * @param asyncResponse
     */
    public void consultaDadosCartaoProdataNFC (
            HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> aplicacoes, String buffer, String srnCard, short idInsumoServico, CallbackTask<ProdataPicRemoto_DadosResponse> asyncResponse) {
        final String tagType = "4";

        // Uses the same identification scheme as consultaChavesProdata, plus the tag type, buffer,
        // application map, card serial and service id passed in unchanged.
        ProdataPicRemoto_DadosRequest consultaDadosCartaoProdataPicRemoto = new ProdataPicRemoto_DadosRequest();

        consultaDadosCartaoProdataPicRemoto.tagType = tagType;
        consultaDadosCartaoProdataPicRemoto.buffer = buffer;
        consultaDadosCartaoProdataPicRemoto.aplicacoes = aplicacoes;
        consultaDadosCartaoProdataPicRemoto.srnCard = srnCard;
        consultaDadosCartaoProdataPicRemoto.idInsumoServico = idInsumoServico;

        // Identifica a transação
        consultaDadosCartaoProdataPicRemoto.sequencial = mAplicacaoVO.getSequencial();
        consultaDadosCartaoProdataPicRemoto.codigoTerminal = SecurityRPC.gTC();

        // Also derived from the sequencial assigned just above, so that order must hold here too.
        consultaDadosCartaoProdataPicRemoto.id = RechargeMobile.gcc(consultaDadosCartaoProdataPicRemoto.sequencial);
        consultaDadosCartaoProdataPicRemoto.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();

        mNfcService.executeConsultaDadosCartaoProdataNFCAsync(consultaDadosCartaoProdataPicRemoto, asyncResponse);

    }

    /**
     * Consulta saldo do cartao através da WS
     * @param numeroCartao
     */
    public void consultaSaldo (final String numeroCartao, final Activity activity) throws GenerateSignatureException {
        // Refreshes the held AplicacaoVO before it is read, so the application id below reflects
        // the application's current state rather than the one given to the constructor.
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();

        final ProdataConsultaProdutoCompletoRequestDTO requestSaldo = new ProdataConsultaProdutoCompletoRequestDTO();

        // Here the terminal code is wrapped in a Long, while the NFC requests assign it directly.
        requestSaldo.codigoTerminal = new Long(SecurityRPC.gTC());
        requestSaldo.numeroCartao = numeroCartao;
        requestSaldo.hashSessao = RechargeMobile.gh();
        requestSaldo.hashValidacaoUsuario = RechargeMobile.ghVU();
        requestSaldo.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();


        // The callback decides the next screen. Each status branch hides the activity's progress
        // indicator before it changes screens or shows a dialog, and each cast assumes activity is
        // a BaseActivity; any other Activity throws ClassCastException.
        CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> consultaSaldoCallback = new CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO>()
        {
            @Override
            public void onSuccess(ProdataConsultaDadosCartaoMobileResponseDTO dto)
                    throws RecargaException, ClassNotFoundException, PersistenceException  {

                // The response is stored on the application for every status, before the
                // branching, so it is in place whichever screen opens next.
                mBaseApplication.setProdataConsultaDadosCartaoMobileResponseDTO(dto);

                // Status 0 opens VerSaldoActivity and 10 opens LoginActivity, and each finishes
                // the current activity at once. Status 24 shows a dialog whose button opens
                // InicializacaoActivity and then finishes the current one. Any other status shows
                // a dialog that only dismisses itself, so the user stays on the current screen.
                switch (dto.statusTransacao) {
                    case 0:
                        Intent intentSaldo = new Intent(activity, VerSaldoActivity.class);
                        ((BaseActivity) activity).showProgress(false);
                        activity.startActivity(intentSaldo);
                        activity.finish();
                        break;
                    case 10:
                        Intent intentLogin = new Intent(activity, LoginActivity.class);
                        ((BaseActivity) activity).showProgress(false);
                        activity.startActivity(intentLogin);
                        activity.finish();
                        break;
                    case 24:
                        ((BaseActivity) activity).showProgress(false);
                        ((BaseActivity) activity).dialogDefaultBasic(activity, R.color.corApp, "Ops", "Precisamos reiniciar", new BaseActivity.OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View view, DialogInterface dialog) {
                                activity.startActivity(new Intent(activity, InicializacaoActivity.class));
                                activity.finish();
                            }
                        }).show();
                        break;
                    default:
                        ((BaseActivity) activity).showProgress(false);
                        ((BaseActivity) activity).dialogDefaultBasic(activity, R.color.corApp, "Ops", "Problema com Servidor", new BaseActivity.OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View view, DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                }

            }

            // Cancellation only hides the progress indicator, and no screen change follows.
            @Override
            public void onCancel(ProdataConsultaDadosCartaoMobileResponseDTO o)
                    throws RecargaException {
                ((BaseActivity) activity).showProgress(false);
            }

            @Override
            public void onError(Throwable e, ProdataConsultaDadosCartaoMobileResponseDTO dto)
                    throws RecargaException {

            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostResponse() {
            }

            @Override
            public void onProgress(Integer... values) {
            }
        };


        // The application object serves as the Context for the web-service task.
        consulta(consultaSaldoCallback, requestSaldo, mBaseApplication);

    }

    /**
     * Método de consulta de dados via WS
     * @param consultaSaldoCallback
     * @param consultaCompletoRequestDTO
     * @param mContext
     */
    public void consulta (
            CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> consultaSaldoCallback,
            ProdataConsultaProdutoCompletoRequestDTO consultaCompletoRequestDTO,
            Context mContext)
            throws  GenerateSignatureException {

        // Sent to this path on the mobile server; RestClientWS parses the reply as
        // ProdataConsultaDadosCartaoMobileResponseDTO and reports it to the given callback.
        String urlRest = "/config/consultarDadosCartaoProdata";

        TipoServidorEnum tipoServidorEnum = TipoServidorEnum.MOBILE_SERVER;

        RestClientWS<ProdataConsultaDadosCartaoMobileResponseDTO> mRestAPIWS = new RestClientWS<>
                (mContext, ProdataConsultaDadosCartaoMobileResponseDTO.class, consultaCompletoRequestDTO,
                        urlRest, tipoServidorEnum, consultaSaldoCallback);
        // SERIAL_EXECUTOR runs this after any AsyncTask queued before it on that executor, so
        // balance queries never overlap with each other or with other serially executed requests.
        mRestAPIWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }


    /**
     * Método de consulta de dados via WS
     * @param consultaSaldoCallback
     * @param consultaCompletoRequestDTO
     * @param mContext
     */
    public void consultaTeste (
            CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> consultaSaldoCallback,
            ProdataConsultaProdutoCompletoRequestDTO consultaCompletoRequestDTO,
            Context mContext)
            throws  GenerateSignatureException {

        // Uses the same path, server type, response class and executor as consulta, so calling it
        // has the same effect.
        String urlRest = "/config/consultarDadosCartaoProdata";

        TipoServidorEnum tipoServidorEnum = TipoServidorEnum.MOBILE_SERVER;

        RestClientWS<ProdataConsultaDadosCartaoMobileResponseDTO> mRestAPIWS = new RestClientWS<>
                (mContext, ProdataConsultaDadosCartaoMobileResponseDTO.class, consultaCompletoRequestDTO,
                        urlRest, tipoServidorEnum, consultaSaldoCallback);
        mRestAPIWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

}
