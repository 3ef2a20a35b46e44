/*
 * Drives app startup: the constructor fills the view with the environment banner, terminal id and
 * version and builds the services, and carregarDadosInicializacao runs the initialization request
 * with this object as its callback. onSuccess validates the reply, may retry signon, and asks
 * InicializacaoService to compare app versions. Unless an update is mandatory, it continues into
 * continuarFluxoInicializacao. That step copies NFC flags, terminal id, labels, activations and
 * user data into BaseApplication and preferences, then finalizaCarregamentoAplicacao records the
 * NFC status, starts signon and routes to home or the anti-fraud check. State is shared through
 * BaseApplication and the AplicacaoVO, NfcVO and UsuarioVO objects it hands out.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.Flex;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.LabelDTO;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.mobileserver.dto.SptransDataTable;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.AtendimentoService;
import br.com.solsaza.rpc.android.core.iteractor.service.AtivacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.DispositivoService;
import br.com.solsaza.rpc.android.core.iteractor.service.InboxPendenciaService;
import br.com.solsaza.rpc.android.core.iteractor.service.InicializacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.service.SignonService;
import br.com.solsaza.rpc.android.core.iteractor.service.TerminalService;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Acts both as the contract's presenter and as the CallbackTask of its own initialization request,
 * so the request's lifecycle methods (onPreExecute, onSuccess, onError, onCancel, onPostResponse)
 * land in this class.
 */
public class InicializacaoPresenter extends InicializacaoActivity implements InicializacaoContract.Presenter, CallbackTask<InicializacaoResponse> {
    private final String TAG = getClass().getSimpleName();
    private InicializacaoService mInicializacaoService;
    private BaseApplication mBaseApplication;
    private InicializacaoContract.View mViewImpl;
    private AplicacaoVO mAplicacaoVO;
    private UsuarioVO mUsuarioVO;
    private List<AtivacaoVO> mListAtivacaoVO;
    private NfcVO mNfcVO;
    /**
     * Holds the last error response built by onSuccess; it is replaced on each failure path.
     */
    private ResponseVO mResponseVO;
    private AtendimentoService mAtendimentoService;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private NFCService mNfcService;
    /**
     * Activity used to start LoginActivity and DuvidasActivity and to host the anti-fraud dialog.
     */
    private Activity activity;

    public InicializacaoPresenter(InicializacaoContract.View view,
                                  BaseApplication baseApplication,
                                  Activity activity) throws PersistenceException {

        mBaseApplication = baseApplication;
        mViewImpl = view;
        // The view calls come before any service is built, so the view passed in must already be
        // usable when the presenter is constructed.
        mViewImpl.carregarIntegracoes();
        mViewImpl.carregarTarjaAmbiente(!RecargaUtils.isAppProducao());//se for diferente de produção joga tarja no layout
        mViewImpl.setTerminal(mBaseApplication.getIdTerminal());
        mViewImpl.setVersao(mBaseApplication.getVersionName());
        mAtendimentoService = new AtendimentoService(mBaseApplication);
        mInicializacaoService = new InicializacaoService(mBaseApplication);
        // These are the application's current objects; changes made to them later are pushed back
        // with setAplicacaoVO and setNfcVO.
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        mNfcVO = mBaseApplication.getNfcVO();
        mNfcService = new NFCService(mBaseApplication);
        new DispositivoService(mBaseApplication);
        this.activity = activity;
    }

    @Override
    public void carregarDadosInicializacao() throws RecargaException, GenerateSignatureException {
        // Without an application the request cannot be built, so this fails at once instead of
        // starting it; otherwise the results come back through this object's callback methods.
        if (null == mBaseApplication) {
            throw new RecargaException("Não foi possível carregar dados de inicialização!");
        } else {
            mInicializacaoService.execute(this);
        }
    }

    @Override
    public void setView(InicializacaoContract.View view){
        mViewImpl = view;
    }

    @Override
    public void onSuccess(final InicializacaoResponse response) throws RecargaException {
        // Both guard cases throw the same RecargaException, code 9900 with status -1, so callers
        // cannot tell a missing reply from a missing application.
        if (null == response) {
            mResponseVO = new ResponseVO(9900, "Não foi possível inicializar aplicação!", -1);

            throw new RecargaException(mResponseVO);
        } else if (null == mBaseApplication) {
            mResponseVO = new ResponseVO(9900, "Não foi possível inicializar aplicação!", -1);

            throw new RecargaException(mResponseVO);
        }

        final ConsultaTerminalResponse consultaTerminalResponse = response.consultaTerminalResponse;

        // A reply without terminal data always ends in a thrown RecargaException. The signon retry
        // below is only started first and handles its own outcome through responseSignonTask.
        if(consultaTerminalResponse == null) {
            // Falha de validação no servidor: tenta refazer o signon antes de reportar o erro
            if (response.statusTransacao == 1 && response.descricaoErro.contains("validação do servidor")){
                try {
                    SignonService signOnService = new SignonService(mBaseApplication);

                    signOnService.execute(responseSignonTask());

                } catch (final GenerateSignatureException ex) {
                    // A signature failure is only logged, while any other exception from starting
                    // signon is reported to the view as a signon failure; either way the error
                    // below is still thrown.
                    RecargaLog.logging(TAG, ex.getMessage(), ex);
                } catch (Exception e){
                    mViewImpl.falhaSignon();
                }
            }

            String mensagem = "Não foi possível consultar terminal!";

            // StringUtils.isNotEmpty is false for null and for an empty string, so the default
            // message is used in both cases.
            mResponseVO = new ResponseVO(9908, StringUtils.isNotEmpty(response.descricaoErro) ?
                                                   response.descricaoErro :
                                                   mensagem, response.statusTransacao);

            throw new RecargaException(mResponseVO);
        } else if (response.statusTransacao != 0 &&
                   response.consultaTerminalResponse.ativo != 0 &&
                   response.consultaTerminalResponse.statusAtualizacao != 0) {
            String mensagem = "Não foi possível consultar terminal!";

            mResponseVO = new ResponseVO(9909, StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : mensagem, response.statusTransacao);

            mViewImpl.falhaNaComunicacao();
        }

        // Exactly one of the three callbacks is expected. The first two continue with a delay of 0
        // and differ only in the popup flag. The mandatory case shows the update popup on the
        // activity held by mAplicacaoVO and does not continue the flow.
        mInicializacaoService.verificacaoVersaoApp(response, new InicializacaoService.CallbackStatusAtualizacao(){

            @Override
            public void desatualizadaAtual() {
                mBaseApplication.setFlagMostraPopupVersaoApp(false);

                continuarFluxoInicializacao(response, 0L);
            }

            @Override
            public void desatualizadaComMensagem() {
                mBaseApplication.setFlagMostraPopupVersaoApp(true);

                continuarFluxoInicializacao(response, 0L);
            }

            @Override
            public void obrigatorioAtulizar() {
                mBaseApplication.setFlagMostraPopupVersaoApp(true);

                ((InicializacaoActivity) mAplicacaoVO.getActivity()).createPopupMensagemVersaoApp();
            }
        });
    }

    /**
     * From here on, pedidoInicializacao and consultaTerminalResponse must be non-null, since their
     * fields are read directly before any null check.
     */
    public void continuarFluxoInicializacao(InicializacaoResponse response, Long delay) {

        DadosPedidosUsuarioInicializacaoDTO pedidoInicializacao = response.pedidoInicializacao;

        // True when the server sent exceptions, sent no user data, or marked the user as not
        // allowed. For example, an empty exception list plus user data that allows NFC recharge
        // gives false, so credit validation is permitted.
        boolean liberarBoqueioRecargaNFC =
                (null != pedidoInicializacao.excecoes && pedidoInicializacao.excecoes.size() > 0) ||
                null == pedidoInicializacao.dadosUsuario ||
                !pedidoInicializacao.dadosUsuario.isLiberarRecargaNfc();

        mNfcVO.setPermiteValidarCredito(!liberarBoqueioRecargaNFC);
        mNfcVO.setFlagPossuiNFC(response.consultaTerminalResponse.flagPossuiNFC == 1);
        mNfcVO.setFlagNFCCompativel(response.consultaTerminalResponse.flagNFCCompativel);
        // SL3 is reset to false on every initialization.
        mNfcVO.setSL3Ativo(false);

        mBaseApplication.setNfcVO(mNfcVO);

        mBaseApplication.setMensagemPopup(response.pedidoInicializacao.getMensagemPopup());

        ConsultaTerminalResponse consultaTerminalResponse = response.consultaTerminalResponse;

        // The server's id wins when it is nonzero; otherwise the id already held by the
        // application is kept. For example, server 0 and application 1234 gives 1234.
        Long idTerminal = consultaTerminalResponse != null && consultaTerminalResponse.idTerminal != 0L ?
                         consultaTerminalResponse.idTerminal :
                         mBaseApplication.getIdTerminal();

        PersistenceService persistenceService = new PersistenceService();

        try {
            // Só persiste ID_TERMINAL quando diferente de zero
            if (idTerminal != 0L) {
                persistenceService.setPreferences("ID_TERMINAL", idTerminal);
            }

        } catch (PersistenceException e) {
            // A failed write is only logged; the in-memory id is still updated below.
            RecargaLog.logging(
                    this.getClass().getSimpleName(),
                    "Não foi possível gravar ID_TERMINAL ["+idTerminal+"]: ", e
            );
        }

        mBaseApplication.setIdTerminal(idTerminal);

        if (null != pedidoInicializacao) {
            AtivacaoService ativacaoService = new AtivacaoService(mBaseApplication);
            // Earlier activations are deleted first, so the stored list only reflects this reply.
            ativacaoService.deleteAtivacao();

            // Exceptions are recorded only when user data is present and the exception list is
            // non-empty; otherwise the activation list is set to an empty list.
            if (null != pedidoInicializacao.dadosUsuario && null != pedidoInicializacao.excecoes &&
                    pedidoInicializacao.excecoes.size() > 0) {
                mListAtivacaoVO = ativacaoService.gravaDadosExcecoesLogin(pedidoInicializacao);

            } else {
                mListAtivacaoVO = new ArrayList<>();
            }

            mUsuarioVO = mBaseApplication.getUsuarioVO();
            DadosUsuarioDTO dadosUsuario = pedidoInicializacao.dadosUsuario;

            // All labels are kept, but only the first one's text becomes lblTaxa, and it is
            // written to preferences only when it is non-empty.
            if (null != pedidoInicializacao.getLabels() && pedidoInicializacao.getLabels().size() > 0) {
                this.mAplicacaoVO.setLabels(pedidoInicializacao.getLabels());

                LabelDTO labelDTO = this.mAplicacaoVO.getLabels().get(0);
                String lblTaxa    = labelDTO.getTexto();

                this.mAplicacaoVO.setLblTaxa(lblTaxa);

                try {
                    if (StringUtils.isNotEmpty(lblTaxa)) {
                        persistenceService.setPreferences("lblTaxa", lblTaxa);
                    }
                } catch (PersistenceException e) {
                    RecargaLog.logging(
                            this.getClass().getSimpleName(),
                            "Não foi possível gravar LBL_TAXA ["+lblTaxa+"]: ", e
                    );
                }

            }

            // Phone and email are overwritten only when the server sends non-empty values;
            // otherwise the previous formatted values remain.
            if (null != dadosUsuario && StringUtils.isNotEmpty(dadosUsuario.getCelular())) {
                mUsuarioVO.setCelUsuarioFormatado(dadosUsuario.getCelular());
            }

            if (null != dadosUsuario && StringUtils.isNotEmpty(dadosUsuario.getEmail())) {
                mUsuarioVO.setEmailUsuarioFormatado(dadosUsuario.getEmail());
            }

            mUsuarioVO.setDadosUsuarioInicializacao(pedidoInicializacao);

            // The AplicacaoVO is fetched again from the application before the activations are
            // attached, then written back together with the user object.
            AplicacaoVO aplicacaoVO = mBaseApplication.getAplicacaoVO();
            aplicacaoVO.setAtivacaoVO(mListAtivacaoVO);

            mBaseApplication.setAplicacaoVO(aplicacaoVO);
            mBaseApplication.setUsuarioVO(mUsuarioVO);
        } else {
            // Without initialization data, any purchase and user state from a previous session is
            // cleared.
            mBaseApplication.limparDadosCompra();
            mBaseApplication.limparDadosUsuario();
        }

        try {

            // A failure here is only logged. The finally block still runs the terminal
            // registration check and finishes loading.
            mInicializacaoService.finalizaInicializacao(response);

        } catch (final RecargaException recargaException) {
            RecargaLog.logging(getClass().getSimpleName(), "onSuccess: Não foi possível "
                                                + "concluir inicialização", recargaException
            );
        }
        finally {

            try {

                // Registration is requested only while the TERMINAL_SALVO preference is absent.
                if (!persistenceService.isPreferenceExist("TERMINAL_SALVO")) {
                    TerminalService terminalService = new TerminalService(mBaseApplication);
                    terminalService.solicitarCadastro(mAplicacaoVO);
                }

                // This call shares the try with the preference check, so if that check or the
                // registration throws, loading is not finished and the error is only logged.
                finalizaCarregamentoAplicacao();
            } catch (PersistenceException e) {
                RecargaLog.logging(
                        this.getClass().getSimpleName(),
                        "Não foi possível recuperar TERMINAL_SALVO!", e
                );
            }
            catch (GenerateSignatureException e) {
                RecargaLog.logging(
                        this.getClass().getSimpleName(),
                        "Não foi possível recuperar gerar assinatura!", e
                );
            }
        }
    }

    /**
     * gravaStatusNFC relies on the NFC flags set in continuarFluxoInicializacao, so it must run
     * after that method. Signon is started before routing, and its result is handled by
     * responseSignonTask. Any exception here is reported to the view as a communication failure.
     */
    public void finalizaCarregamentoAplicacao() {

        try {

            gravaStatusNFC();

            SignonService signOnService = new SignonService(mBaseApplication);
            signOnService.execute(responseSignonTask());

            if (mBaseApplication.isFlex()) {
                verificaAntiFraude();
            } else {
                mViewImpl.redirectToHome(mAplicacaoVO);
            }

        } catch (final GenerateSignatureException ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);

            mViewImpl.falhaNaComunicacao();
        }catch (final Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);

            mViewImpl.falhaNaComunicacao();
        }
    }

    private void verificaAntiFraude(){

        // Reads the flex data kept in the user object by continuarFluxoInicializacao; dadosUsuario
        // must be non-null here.
        Flex flex = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.flex;

        // Null flex or antFraude 0 goes home, 2 shows the blocking popup, and 1 opens the help
        // screen. Any other value navigates nowhere.
        if (flex == null){
            mViewImpl.redirectToHome(mAplicacaoVO);
        } else if (flex.getAntFraude() == 2){
            popupAntiFraude(flex.getDadosAntFraude());

        } else if (flex.getAntFraude() == 1){
            Intent intent = new Intent(activity, DuvidasActivity.class);
            activity.startActivity(intent);

        } else if (flex.getAntFraude() == 0){
            mViewImpl.redirectToHome(mAplicacaoVO);
        }
    }

    /** AntiFrude */
    private void popupAntiFraude(String texto){
        // Reuses the student-fee popup layout: the icon and fee text are hidden, the title becomes
        // the app name plus the ticket string, and the server text fills the value field.
        DialogInflate.execute(activity, R.layout.popup_taxa_estudante, true, new DialogInflate.Inflate() {
            @Override
            public void onCreate(final View view, final AlertDialog dialog) {
                ConstraintLayout cl = view.findViewById(R.id.constraintLayout5);
                cl.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);

                TextView textViewTitulo = view.findViewById(R.id.text_view_titulo_id);
                TextView textViewTaxa = view.findViewById(R.id.text_view_taxa_id);
                TextView textViewValue = view.findViewById(R.id.text_view_value_id);

                ImageView imageViewIc = view.findViewById(R.id.image_view_taxa_id);
                imageViewIc.setVisibility(View.GONE);
                textViewTaxa.setVisibility(View.GONE);

                textViewTitulo.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));

                Button btnOk = view.findViewById(R.id.btn_ok_id);
                Button btnCancelar = view.findViewById(R.id.btn_cancelar_id);

                // INVISIBLE, unlike GONE, keeps the cancel button's space in the layout, so the OK
                // button stays where the layout puts it; the cancel label is set even though it is
                // not shown.
                btnCancelar.setVisibility(View.INVISIBLE);
                btnOk.setText("Ok");
                btnCancelar.setText("VOLTAR");

                textViewValue.setText(texto);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before logging out, so it is not left over the
                        // login screen.
                        dialog.dismiss();

                        deslogar();
                    }
                });
            }
        }).show();
    }

    /**
     * Ends the server session, then opens the login screen; the current activity is not finished
     * here.
     */
    private void deslogar(){

        finalizarSessao();

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    private void finalizarSessao(){
        UsuarioService usuarioService = new UsuarioService(mBaseApplication);
        // The service supplies its own callback, so the session-end result is handled inside
        // UsuarioService.
        usuarioService.finalizarSessao(usuarioService.responseFinalizarSessao());
    }

    /**
     * Cancellation and errors both end in the same communication-failure screen; only the log text
     * differs.
     */
    @Override
    public void onCancel(final InicializacaoResponse response) {
        RecargaLog.logging(this.getClass().getSimpleName(), "onCancel ERROR", null);

        mViewImpl.falhaNaComunicacao();
    }

    @Override
    public void onError(final Throwable throwable, final InicializacaoResponse response) {
        RecargaLog.logging(this.getClass().getSimpleName(), "Não foi possível executar inicializacao! "
                                            + "Request com error!", throwable
        );

        mViewImpl.falhaNaComunicacao();
    }

    /**
     * Progress updates are only logged; nothing is shown to the user.
     */
    @Override
    public void onProgress(final Integer... values) {
        RecargaLog.logging(
                this.getClass().getSimpleName(), "Não foi possível realizar o progresso de "
                                                                 + "inicializacao!", null
        );
    }

    @Override
    public void unsubscribe() {   }

    @Override
    public void onPostResponse() {
        // Paired with onPreExecute, so the progress indicator is visible only while the request
        // runs.
        mViewImpl.showProgress(false);
    }

    @Override
    public void onPreExecute() {
        mViewImpl.showProgress(true);
    }

    /**
     * Builds a fresh callback on each call; it is used both by the retry in onSuccess and by
     * finalizaCarregamentoAplicacao.
     */
    public CallbackTask<SignOnResponse> responseSignonTask() {
        return new CallbackTaskAdapter<SignOnResponse>() {
            @Override
            public void onSuccess(final SignOnResponse response) throws RecargaException {
                // A null reply throws, but a nonzero status only reports the signon failure to the
                // view and then falls through to the setup below.
                if (null == response) {
                    RecargaLog.logging(getClass().getSimpleName(), "Falha ao executar signon!", null);

                    throw new RecargaException("Falha ao executar signon!");
                } else if (response.statusTransacao != 0) {
                    RecargaLog.logging(
                            getClass().getSimpleName(), "Falha ao executar signon! "
                                                        + "[statusTransacao: "+response.statusTransacao
                                                        + "] [erro: "+response.descricaoErro+"]", null
                    );

                    mViewImpl.falhaSignon();
                }

                // Both data-table maps are replaced with new empty insertion-ordered maps,
                // dropping any tables from a previous signon. The general sector is taken from the
                // application type enum.
                LinkedHashMap<Integer, ProdataDataTable> mapProdata =
                        new LinkedHashMap<Integer, ProdataDataTable>();
                LinkedHashMap<Integer, SptransDataTable> mapSptrans =
                        new LinkedHashMap<Integer, SptransDataTable>();

                mAplicacaoVO.setMapProdataDataTable(mapProdata);
                mAplicacaoVO.setMapSPTransDataTable(mapSptrans);
                mAplicacaoVO.setGeneralSector(mAplicacaoVO.getTipoAplicacaoEnum()
                                                          .getGeneralSector());

                // Attendance data is loaded on a separate thread so this callback returns without
                // waiting; a signature failure there is only logged.
                Runnable r = () -> {
                    try {
                        mAtendimentoService.execute(mAtendimentoService.responseAtendimentoTask());
                    } catch (final GenerateSignatureException Ex) {
                        RecargaLog.logging(TAG, "[GenerateSignatureException] Falha ao carregar atendimento!", Ex);
                    }
                };

                new Thread(r).start();
                // Pending NFC acks of earlier recharges are sent and closed in the background
                mBaseApplication.startService(new Intent(mBaseApplication, InboxPendenciaService.class));

                // Writes the updated AplicacaoVO back so other screens see the new maps and
                // sector.
                mBaseApplication.setAplicacaoVO(mAplicacaoVO);
            }

            @Override
            public void onError(final Throwable t, final SignOnResponse response) throws RecargaException {
                String mensagem;

                // The server's description is used when present; otherwise a fixed message is
                // used. It is logged and then rethrown as a RecargaException.
                if (null != response && StringUtils.isNotEmpty(response.descricaoErro)) {
                    mensagem = response.descricaoErro;
                } else {
                    mensagem = "Falha ao carregar dados de inicialização!";
                }

                RecargaLog.logging(TAG, mensagem, new RecargaException(mensagem));

                throw new RecargaException(mensagem);
            }
        };
    }

    /**
     * Without NFC, SEM_NFC is stored. With NFC, a compatibility flag of 1 stores NFC_OK and 0
     * stores NFC_TESTE. Any other flag value stores nothing.
     */
    private void gravaStatusNFC(){

        if (!mNfcService.possuiNFC()) {
            mNfcService.persistStatusNFC(StatusNFCEnum.SEM_NFC);
        }else if (mNfcService.possuiNFC()) {

            if (mNfcVO.getFlagNFCCompativel() == 1) {// verifica se é compatível
                mNfcService.persistStatusNFC(StatusNFCEnum.NFC_OK);
            }

            if (mNfcVO.getFlagNFCCompativel() == 0) {
                mNfcService.persistStatusNFC(StatusNFCEnum.NFC_TESTE);
            }
        }else {
            mNfcService.persistStatusNFC(StatusNFCEnum.NFC_TESTE);
        }
    }

    private void validaCampos(){
    }

}
