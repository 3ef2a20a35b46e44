/*
 * Builds and sends the service-initialization request to the mobile server and stores the returned
 * action and response catalogue locally. The constructor fills one shared
 * InicializacaoAtendimentoRequest through carregarDadosAtendimento, using the terminal code, the
 * application id, the app version and the catalogue version kept in the VERSAO_ATENDIMENTO
 * preference ("0" when none is stored). execute posts that request. The callback from
 * responseAtendimentoTask writes the reply into the database in one transaction and updates the
 * stored version. executeAcaoAtendimento and executeFinalizaAtendimento post caller-built requests
 * to two other endpoints, and every call is queued on AsyncTask's serial executor.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.Resposta;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoAtendimentoResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoAcaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoAcaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoRespostaVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtendimentoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtendimentoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.util.StringUtil;
import br.com.solsaza.rpc.security.SecurityRPC;

public class AtendimentoService {

    /**
     * Reads and writes the VERSAO_ATENDIMENTO and FLUXO_ATENDIMENTO preferences used to build the
     * request and to record what was stored.
     */
    private PersistenceService      persistenceService;
    /**
     * Assigned only inside onSuccess of the task from responseAtendimentoTask, so it stays null
     * until a successful response has been handled.
     */
    private AtendimentoDao          atendimentoDao;
    private final String            TAG = getClass().getSimpleName();
    private BaseApplication         mBaseApplication = null;
    /**
     * Built once by the constructor and reused by every execute call; calling
     * carregarDadosAtendimento again refreshes its fields, for example after the stored version
     * has changed.
     */
    private InicializacaoAtendimentoRequest mRequest;


    public AtendimentoService(BaseApplication application) {
        mBaseApplication = application;
        persistenceService = new PersistenceService();
        mRequest = new InicializacaoAtendimentoRequest();
        // Must come after persistenceService is created, because carregarDadosAtendimento reads
        // the stored version through it.
        this.carregarDadosAtendimento(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum(), mBaseApplication.getVersionName());
    }

    /**
     * Envia InicializacaoAtendimentoRequest para o servidor MOBILE SERVER
     * @param callback
     * @throws GenerateSignatureException
     */
    public void execute(CallbackTask<InicializacaoAtendimentoResponse> callback) throws GenerateSignatureException {

        // The request object and the endpoint are handed to the client here, so the empty array
        // passed to executeOnExecutor carries no data. Results arrive only through callback; pass
        // responseAtendimentoTask() to have the catalogue persisted.
        RestClientWS<InicializacaoAtendimentoResponse> restClientWS =
                new RestClientWS<InicializacaoAtendimentoResponse>(
                        mBaseApplication,
                        InicializacaoAtendimentoResponse.class,
                        mRequest,
                        "/config/inicializacaoAtendimento",
                        TipoServidorEnum.MOBILE_SERVER,
                        callback);

        // SERIAL_EXECUTOR runs this task one at a time, after any AsyncTask queued earlier on that
        // executor.
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InicializacaoAtendimentoRequest[0]);
    }

    /**
     * Posts a caller-built AcaoRequest to /atendimento/processo; the reply goes to
     * acaoResponseCallbackTask and nothing is persisted here.
     */
    public void executeAcaoAtendimento(AcaoRequest acaoRequest , CallbackTask<AcaoResponse> acaoResponseCallbackTask  ) throws  GenerateSignatureException{
        RestClientWS<AcaoResponse> restClientWS    =
                new RestClientWS<AcaoResponse>(
                        mBaseApplication,
                        AcaoResponse.class,
                        acaoRequest,
                        "/atendimento/processo",
                        TipoServidorEnum.MOBILE_SERVER,
                        acaoResponseCallbackTask);

        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new AcaoRequest[0]);

    }

    /**
     * Posts a caller-built FinalizaAtendimentoRequest to /atendimento/finaliza; only the callback
     * sees the result.
     */
    public void executeFinalizaAtendimento(FinalizaAtendimentoRequest request, CallbackTask<FinalizaAtendimentoResponse> responseCallbackTask ) throws  GenerateSignatureException{
        RestClientWS<FinalizaAtendimentoResponse> restClientWS    =
                new RestClientWS<FinalizaAtendimentoResponse>(
                        mBaseApplication,
                        FinalizaAtendimentoResponse.class,
                        request,
                        "/atendimento/finaliza",
                        TipoServidorEnum.MOBILE_SERVER,
                        responseCallbackTask);

        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new FinalizaAtendimentoRequest[0]);
    }


    /**
     * retorna task de inicialização de atendimento.
     * NÃO instanciar DAOS fora do método onSucess
     * @return
     */
    public CallbackTask<InicializacaoAtendimentoResponse> responseAtendimentoTask(){
        // Only onSuccess does work; onPreExecute and onPostResponse are empty and onError only
        // logs.
        return new CallbackTaskAdapter<InicializacaoAtendimentoResponse>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostResponse() {
            }

            @Override
            public void onSuccess(InicializacaoAtendimentoResponse response) {
                try{
                    // The DAO is fetched here, as the note above requires, and not in the
                    // constructor.
                    atendimentoDao = AtendimentoDaoImpl.getInstance(mBaseApplication);
                    atendimentoDao.beginTransaction();

                    // Only the inicializaAtendimentoWhatsApp part of the response is read. When it
                    // is null, the failure is logged, successfulTransaction is never called and
                    // the stored version stays unchanged.
                    AtendimentoRespInicializacao atendimentoRespInicializacao = null;
                    if(response.inicializaAtendimentoWhatsApp != null ){
                        atendimentoRespInicializacao = response.inicializaAtendimentoWhatsApp;
                    }

                    if (atendimentoRespInicializacao == null){
                        RecargaLog.logging(TAG,"Falha ao carregar base de atendimento", null);
                    }else {

                        // With flAtualizaVersao set, the whole local catalogue is replaced: all
                        // actions and responses are deleted, then each action from the reply is
                        // inserted again with its responses. Without the flag no rows change, but
                        // the transaction is still marked successful and the version is still
                        // saved.
                        if (atendimentoRespInicializacao.flAtualizaVersao){
                            // LIMPAR BASE
                            atendimentoDao.deleteAllAcao();
                            atendimentoDao.deleteAllResposta();

                            for (AcaoVO acaoVO : atendimentoRespInicializacao.acoes){
                                // The trimmed tipoAcao text is looked up in RecargaUtils' tipoMap
                                // to choose the action type; only IMAGEM gets extra handling
                                // before the insert.
                                TipoAcaoEnum tpAcao = RecargaUtils.getInstance().tipoMap.get(acaoVO.tipoAcao.trim());

                                switch (tpAcao){
                                    case IMAGEM:

                                        // For an image action, dadosResposta holds the picture as
                                        // a hex string. It is turned into bytes, decoded to a
                                        // Bitmap and saved to internal storage under the action
                                        // code as its name, so code 12 is saved as "12".
                                        byte[] bytes = StringUtil.getInstance().hexaStrToBuffer(acaoVO.dadosResposta);
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                        RecargaUtils.getInstance().saveToInternalStorage(bitmap, acaoVO.codigoAcao + "", mBaseApplication);

                                        break;
                                }

                                // INSERE ATENDIMENTO ACAO NO BANCO
                                AtendimentoAcaoVO atendimentoAcao = new AtendimentoAcaoVO();
                                atendimentoAcao.setDs_acao(acaoVO.descricaoAcao);
                                atendimentoAcao.setId_acao(acaoVO.codigoAcao);
                                atendimentoAcao.setTp_acao(acaoVO.tipoAcao);
                                atendimentoAcao.setTamanhoResposta(acaoVO.tamanhoResposta);
                                atendimentoAcao.setTipoEntrada(acaoVO.tipoEntrada);
                                atendimentoDao.insertAcao(atendimentoAcao);


                                // Each response row gets its action's code as idAcao, which links
                                // it to the action row inserted just above.
                                for (Resposta resposta : acaoVO.resposta){
                                    AtendimentoRespostaVO atendimentoResposta = new AtendimentoRespostaVO();
                                    atendimentoResposta.setIdProcesso(resposta.idProcesso);
                                    atendimentoResposta.setIdAcao(acaoVO.codigoAcao);
                                    atendimentoResposta.setDsResposta(resposta.descricaoResposta);
                                    atendimentoResposta.setIdProximaAcao(resposta.idProximaAcao);
                                    atendimentoResposta.setIdResposta(resposta.idResposta);
                                    atendimentoResposta.setTpResposta(resposta.idTipoResposta);

                                    atendimentoDao.insertResposta(atendimentoResposta);
                                }
                            }
                        }
                        // Marks the transaction successful before the preferences are written. A
                        // failure while writing them is caught below and resets the version to
                        // "0", but it does not undo this mark.
                        atendimentoDao.successfulTransaction();

                        // The saved version is what carregarDadosAtendimento sends next time; when
                        // idFluxo is null, FLUXO_ATENDIMENTO keeps its earlier value.
                        persistenceService.setPreferences("VERSAO_ATENDIMENTO", atendimentoRespInicializacao.versao );

                        if (atendimentoRespInicializacao.idFluxo != null) {
                            persistenceService.setPreferences("FLUXO_ATENDIMENTO", atendimentoRespInicializacao.idFluxo );
                        }

                    }
                }catch (DAOException ec){
                    // On any failure the stored version goes back to "0", so the next request
                    // built by carregarDadosAtendimento asks as if no catalogue were held.
                    RecargaLog.logging(TAG, ec.getMessage(),ec );
                    try {
                        persistenceService.setPreferences("VERSAO_ATENDIMENTO","0");
                    } catch (PersistenceException e) {
                        RecargaLog.logging(TAG, e.getMessage(),e );
                    }
                }catch (Exception ex){
                    RecargaLog.logging(TAG, ex.getMessage(),ex );
                    try {
                        persistenceService.setPreferences("VERSAO_ATENDIMENTO","0");
                    } catch (PersistenceException e) {
                        RecargaLog.logging(TAG, e.getMessage(),e );
                    }
                }finally {
                    try {
                        // Runs after both success and failure, closing the transaction begun
                        // above.
                        atendimentoDao.endTransaction();
                    } catch (DAOException e) {
                        RecargaLog.logging(TAG, e.getMessage(),e );
                    }
                }
            }

            @Override
            public void onError(Throwable e, InicializacaoAtendimentoResponse errorResult) {
                // Network or server errors are only logged, and the stored version is not touched.
                RecargaLog.logging(getClass().getSimpleName(), "Error: ", e);
            }
        };

    }


    /**
     * Carrega os dados para inicialização do atendimento no servidor
     * @param tipoAplicacao
     * @param version
     */
    public void carregarDadosAtendimento (TipoAplicacaoEnum tipoAplicacao, String version){
        // The terminal code is set first. If that raises UnsatisfiedLinkError, the application id
        // and app version in this block stay unset and only the error is logged.
        try{
            mRequest.setCodigoTerminal(SecurityRPC.gTC());
            mRequest.idAplicacao = tipoAplicacao.getIdAplicacao();
            mRequest.setVersaoAPP(version);

        }catch (UnsatisfiedLinkError e2) {
            RecargaLog.logging(TAG, "library", e2);
        }

        try{
            // Without a stored VERSAO_ATENDIMENTO the request sends "0"; a PersistenceException
            // leaves versaoAplicacao as it was.
            if (persistenceService.isPreferenceExist("VERSAO_ATENDIMENTO")) {
                String versao = persistenceService.getObjectPreference("VERSAO_ATENDIMENTO").toString();
                mRequest.setVersaoAplicacao(versao);
            } else {
                mRequest.setVersaoAplicacao("0");
            }
        }catch (PersistenceException e){
            RecargaLog.logging(TAG, e.getMessage(),e );
        }

    }

}
