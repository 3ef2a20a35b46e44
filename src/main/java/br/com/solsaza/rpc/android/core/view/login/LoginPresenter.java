/*
 * Runs the login screen's sign-in flows for email and password, Facebook and Google, with Facebook
 * and Google going through a Firebase AuthResult. Each flow builds a request DTO stamped with the
 * terminal id and application id, then sends it through UsuarioService with a CallbackTask. Each
 * server reply goes to verificaResponse, which stores the user and NFC state on BaseApplication
 * and saves the user id to preferences. It then tells the view whether to go home, complete the
 * registration, show an anti-fraud popup or fail. The Facebook and Google request DTOs are kept in
 * fields so that verificaResponse can attach the one last built to the UsuarioVO.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.Flex;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.AtivacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import com.facebook.AccessToken;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {

    private final String TAG = getClass().getSimpleName();
    /**
     * Every callback reads this field when it runs, not when the request is made, so a view
     * swapped in through setView also receives results of requests already in flight.
     */
    private LoginContract.View mViewImpl;
    private UsuarioService mUsuarioService;
    private BaseApplication mBaseApplication;
    /**
     * Read once in the constructor; each request takes its idAplicacao from this reference.
     */
    private AplicacaoVO mAplicacaoVO;
    private NFCService mNfcService;
    /**
     * Hosts the anti-fraud dialog and starts DuvidasActivity and LoginActivity; none of these
     * navigations finishes it.
     */
    private Activity activity;
    /**
     * Assigned only in setDadosFacebook, and this class never clears it; verificaResponse attaches
     * it to the UsuarioVO, and it takes precedence over the Google DTO when both are set.
     */
    private RequestUsuarioFacebookDTO requestUsuarioFacebookDTO;
    /**
     * Assigned only in setDadosGoogle and never cleared here; verificaResponse attaches it only
     * when no Facebook DTO has been stored.
     */
    private RequestUsuarioGoogleDTO requestUsuarioGoogleDTO;

    /**
     * Creates its own UsuarioService and NFCService, so collaborators cannot be injected through
     * this constructor.
     */
    public LoginPresenter(LoginContract.View viewImpl, BaseApplication baseApplication, Activity activity) {
        this.mViewImpl = viewImpl;
        this.activity = activity;
        this.mUsuarioService = new UsuarioService();
        this.mBaseApplication = baseApplication;
        this.mNfcService = new NFCService(mBaseApplication);
        this.mAplicacaoVO = baseApplication.getAplicacaoVO();
    }

    /**
     * Email and password login: shows progress, sends the request, and routes the reply either to
     * the invalid-credentials message or to verificaResponse with LOGIN_COMUM.
     */
    @Override
    public void setDadosUsuario(LoginVO loginVO , @NotNull Context context) {

        mViewImpl.showProgress(true);
        String senhaGerada;
        ValidaLoginUsuarioRequest requestUsuarioLogin = new ValidaLoginUsuarioRequest();
        requestUsuarioLogin.email = loginVO.getEmail();
        // The password is turned into bytes with the platform default charset and passed through
        // CryptPasswd.execute; only that result goes into the request.
        senhaGerada = CryptPasswd.execute(loginVO.getPassword().getBytes());
        requestUsuarioLogin.senha = senhaGerada;
        requestUsuarioLogin.idOperacao = 1;
        requestUsuarioLogin.idAplicacao = this.mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        requestUsuarioLogin.codigoTerminal = mBaseApplication
                .getIdTerminal();

        try {
            // Failures come back two ways: exceptions thrown while the request is set up are
            // caught below, and failures after sending arrive through onError.
            this.mUsuarioService.requestUserEmailSenha(requestUsuarioLogin, new CallbackTask<DadosPedidosUsuarioInicializacaoDTO>() {

                @Override
                public void onSuccess(DadosPedidosUsuarioInicializacaoDTO response) {

                    // Progress is hidden before any branch, so every reply, including the one
                    // passed to verificaResponse, starts with the spinner off.
                    mViewImpl.showProgress(false);

                    // A success callback with no body is reported as the service being
                    // unavailable, the same as onError.
                    if (response == null) {

                        mViewImpl.falhaComunicacaoServidor(context.getResources()
                                .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
                        return;
                    }

                    // Prefers the server's descricaoErro; a null or empty value, e.g. "", falls
                    // back to the generic falha_tentar_logar text.
                    String message = StringUtils.isNotEmpty(response
                            .descricaoErro) ? response
                            .descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);

                    // 28: e-mail ou senha invalidos
                    if (response.statusTransacao.equals(28)) {

                        // Calls showProgress(false) again, although the spinner was already hidden
                        // at the top of onSuccess.
                        mViewImpl.showProgress(false);
                        mViewImpl.falhaEmailSenhaInvalida(message);
                    } else {
                        // Every status other than 28 goes to the shared status handling.
                        verificaResponse(response, TipoLoginEnum.LOGIN_COMUM,  context);
                    }
                }

                @Override
                public void onError(Throwable e, DadosPedidosUsuarioInicializacaoDTO response) {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicacaoServidor(context.getResources()
                            .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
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

                // A cancelled request only hides the spinner and shows no message.
                @Override
                public void onCancel(DadosPedidosUsuarioInicializacaoDTO resultObject) {

                    mViewImpl.showProgress(false);

                }

            }, context);
        } catch (RecargaException | GenerateSignatureException e) {

            // Reached when requestUserEmailSenha throws before any callback runs; the user sees
            // the same unavailable-service message as onError.
            RecargaLog.logging(TAG, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
            mViewImpl.showProgress(false);
            mViewImpl.falhaComunicacaoServidor(context.getResources()
                    .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));

        }
    }

    /**
     * Facebook login: checks the Firebase task and user, builds the LoginVO and the Facebook DTO
     * from the Graph JSON and the access token, and hands the DTO to setDadosSignInFacebook.
     */
    @Override
    public void setDadosFacebook(Context context, Task<AuthResult> task, JSONObject object, GraphResponse response, AccessToken loginResult){

        if (task == null) {
            mViewImpl.falhaLoginComFacebook();
            return;
        }

        if (!task.isSuccessful()) {
            mViewImpl.falhaLoginComFacebook();
            return;
        }

        AuthResult authResult = task.getResult();
        if (authResult == null) return;

        FirebaseUser firebaseUser = authResult.getUser();

        if (firebaseUser == null) {
            mViewImpl.falhaLoginComFacebook();
            return;
        }


        // Progress is shown only after all Firebase checks pass, so the early returns above never
        // leave a spinner visible.
        mViewImpl.showProgress(true);
        LoginVO loginVO = new LoginVO();
        // org.json's getString throws when "email" is missing; the error is logged and the login
        // goes on with a null email instead of aborting.
        try {
            loginVO.setEmail(object.getString("email"));
        } catch (JSONException e) {
            RecargaLog.logging(TAG, "ERRO: ", e);
            loginVO.setEmail(null);
        }
        // The display name comes from the Firebase user, not from the Graph JSON.
        loginVO.setNome(firebaseUser.getDisplayName());
        loginVO.setTipoLoginEnum(TipoLoginEnum.LOGIN_FACEBOOK);
        // Kept in the field, not a local variable, so verificaResponse can attach it to the
        // UsuarioVO later.
        requestUsuarioFacebookDTO = new RequestUsuarioFacebookDTO();
        requestUsuarioFacebookDTO.idFacebook = loginResult.getUserId();
        requestUsuarioFacebookDTO.codigoTerminal = mBaseApplication.getIdTerminal();
        requestUsuarioFacebookDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        requestUsuarioFacebookDTO.email = loginVO.getEmail();
        requestUsuarioFacebookDTO.nome = loginVO.getNome();
        // The Facebook user id is stored on the application before the server has answered,
        // whatever the outcome.
        mBaseApplication.setIdFacebook(loginResult.getUserId());
        setDadosSignInFacebook(context, requestUsuarioFacebookDTO);

    }

    /**
     * Sends the Facebook DTO. A reply is accepted only with a body, dadosUsuario and a non-null
     * idUsuario; verificaResponse passes that id to gravaDadosLocal.
     */
    @Override
    public void setDadosSignInFacebook(@NotNull Context context ,RequestUsuarioFacebookDTO dto) {
        try {
            this.mUsuarioService.requestUserFacebook(dto, context, new CallbackTask<DadosPedidosUsuarioInicializacaoDTO>() {

                @Override
                public void onSuccess(DadosPedidosUsuarioInicializacaoDTO resposta) throws RecargaException {

                    // The spinner is hidden first, so every exit of this callback leaves it off.
                    mViewImpl.showProgress(false);

                    if (resposta == null) {
                        mViewImpl.falhaLoginComFacebook();
                        return;
                    }
                    if (resposta.dadosUsuario == null) {
                        mViewImpl.falhaLoginComFacebook();
                        return;
                    }
                    if (resposta.dadosUsuario.getIdUsuario() == null) {
                        mViewImpl.falhaLoginComFacebook();
                        return;
                    }
                    verificaResponse(resposta, TipoLoginEnum.LOGIN_FACEBOOK, context);
                }

                @Override
                public void onCancel(DadosPedidosUsuarioInicializacaoDTO resposta) {

                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, DadosPedidosUsuarioInicializacaoDTO resposta) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicacaoServidor(context.getResources()
                            .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
                }

                @Override
                public void onProgress(Integer... progress) {

                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }
            });
        } catch (GenerateSignatureException e) {

            RecargaLog.logging(TAG, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
            mViewImpl.falhaComunicacaoServidor(context.getResources()
                    .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
            mViewImpl.showProgress(false);

        }
    }

    /**
     * Sends the Google DTO with the same three reply checks as Facebook. The spinner is hidden
     * inside each failure branch, so on the success path it stays on until verificaResponse or the
     * view hides it.
     */
    @Override
    public void setDadosSignInGoogle(@NotNull Context context, RequestUsuarioGoogleDTO dto) {

        try {
            this.mUsuarioService.requestUserGoogle(dto, context, new CallbackTask<DadosPedidosUsuarioInicializacaoDTO>() {
                @Override
                public void onSuccess(DadosPedidosUsuarioInicializacaoDTO resposta) throws RecargaException {

                    if (resposta == null) {

                        mViewImpl.showProgress(false);
                        mViewImpl.falhaLoginComGoogle(context.getResources().getString(R.string.falha_tentar_logar));
                        return;
                    }

                    if (resposta.dadosUsuario == null) {

                        mViewImpl.showProgress(false);
                        mViewImpl.falhaLoginComGoogle(context.getResources().getString(R.string.falha_tentar_logar));
                        return;
                    }

                    if (resposta.dadosUsuario.getIdUsuario() == null) {

                        mViewImpl.showProgress(false);
                        mViewImpl.falhaLoginComGoogle(context.getResources().getString(R.string.falha_tentar_logar));
                        return;
                    }
                    verificaResponse(resposta, TipoLoginEnum.LOGIN_GOOGLE, context);
                }

                @Override
                public void onCancel(DadosPedidosUsuarioInicializacaoDTO response) {

                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, DadosPedidosUsuarioInicializacaoDTO response) throws RecargaException {

                    // Errors can arrive without a Throwable, so a placeholder text is logged.
                    String mensagem = e != null ? e.getMessage() : "message null";
                    RecargaLog.logging(TAG, "onError: " + mensagem, e);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicacaoServidor(context.getResources()
                            .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));

                }

                @Override
                public void onProgress(Integer... progress) {

                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }
            });
        } catch (GenerateSignatureException e) {

            RecargaLog.logging(TAG, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
            mViewImpl.showProgress(false);
            mViewImpl.falhaComunicacaoServidor(context.getResources()
                    .getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
        }
    }

    /**
     * Google login after Firebase: checks the task and user, then builds the Google DTO from the
     * idGoogle argument, the caller's LoginVO email and the Firebase display name.
     */
    @Override
    public void setDadosGoogle(@NotNull Context context, Task<AuthResult> task, TipoLoginEnum tipoLoginEnum, LoginVO loginVO, String idGoogle) {

        // The catch below also covers exceptions from task.getResult(); the Tasks API throws these
        // when the task failed or has not completed. They end in the generic falhaNoLogin message.
        try {

            if (task == null || task.getResult() == null) {

                mViewImpl.showProgress(false);
                mViewImpl.googleSignInResultNull();
                return;
            }
            if (!task.isSuccessful()) {

                mViewImpl.showProgress(false);
                mViewImpl.falhaLoginComGoogle("");
                return;
            }
            AuthResult authResult = task.getResult();
            FirebaseUser firebaseUser = authResult.getUser();
            if (firebaseUser == null) {

                mViewImpl.showProgress(false);
                mViewImpl.falhaLoginComGoogle("");
                return;
            }

            // Stored in the field for verificaResponse to attach to the UsuarioVO, as with the
            // Facebook DTO.
            requestUsuarioGoogleDTO = new RequestUsuarioGoogleDTO();
            requestUsuarioGoogleDTO.idGoogle = idGoogle;
            requestUsuarioGoogleDTO.codigoTerminal = mBaseApplication.getIdTerminal();
            requestUsuarioGoogleDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            requestUsuarioGoogleDTO.email = loginVO.getEmail();
            requestUsuarioGoogleDTO.nome = firebaseUser.getDisplayName();
            setDadosSignInGoogle(context, requestUsuarioGoogleDTO);

        } catch (Exception ex) {

            mViewImpl.showProgress(false);
            mViewImpl.falhaNoLogin("Não foi possível realizar login Google! Tente novamente!");
        }
    }

    /**
     * Handles the login reply for all three login types. A success status creates the session
     * state on BaseApplication, stores the user id and navigates. A reply with excecoes, or with
     * status 37 or 39, clears the stored activation and goes to completing the registration or
     * home. Any other status shows falhaNoLogin with the server message.
     */
    private void verificaResponse(DadosPedidosUsuarioInicializacaoDTO response, TipoLoginEnum tipoLoginEnum,  Context context) {

        if (response == null) {
            mViewImpl.falhaNoLogin("Não foi possível realizar o login! Tente novamente!");
        }

        // Computed before branching; only the failure branches at the end use it.
        String message = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro :
                context.getResources().getString(R.string.falha_tentar_logar);

        // Any one of these three values is enough to enter the success block.
        if (response.statusLogin.equals(0) ||
                response.statusTransacao.equals(0) ||
                response.statusTransacao.equals(1)) {

            UsuarioVO vo = new UsuarioVO();
            vo.setDadosUsuarioInicializacao(response);
            mBaseApplication.setUsuarioVO(vo);
            // A fresh NfcVO replaces any earlier one, so NFC flags from a previous login do not
            // carry over.
            mBaseApplication.setNfcVO(new NfcVO());

            // Credit validation is disabled if any exception came back, if dadosUsuario is
            // missing, or if isLiberarRecargaNfc is false; e.g. empty excecoes with
            // isLiberarRecargaNfc true gives desabilitarRecarga false and
            // setPermiteValidarCredito(true).
            boolean desabilitarRecarga = (response.excecoes != null && response.excecoes.size() > 0) || response.dadosUsuario == null ||
                    !response.dadosUsuario.isLiberarRecargaNfc();
            mBaseApplication.getNfcVO().setPermiteValidarCredito(!desabilitarRecarga);
            // possuiNFC sets both flags; the compatibility flag holds NFC_OK's id when NFC exists,
            // otherwise SEM_NFC's id.
            mBaseApplication.getNfcVO().setFlagPossuiNFC(this.mNfcService.possuiNFC());
            mBaseApplication.getNfcVO()
                    .setFlagNFCCompativel(this.mNfcService.possuiNFC() ? StatusNFCEnum.NFC_OK.getId() : StatusNFCEnum.SEM_NFC
                            .getId());
            mBaseApplication.getNfcVO().setSL3Ativo(false);
            mBaseApplication.setMensagemPopup(response.getMensagemPopup());

            // A failed preference write is only logged; the login still proceeds.
            try {
                gravaDadosLocal(response.dadosUsuario.getIdUsuario(), tipoLoginEnum, new PersistenceService());
            } catch (PersistenceException e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
            }
            // In flex mode the anti-fraud flag decides the next screen; otherwise the view goes
            // straight home.
            if(mBaseApplication.isFlex()) verificaAntiFraude(response);
            else mViewImpl.successfulSignInStartActivityHome(response);
        }

        if (response.excecoes != null && response.excecoes.size() > 0) {

            // Clears the stored activation and saves the reply's exceptions before the UsuarioVO
            // is built.
            tratarVerificacaoDeExcecao(response);
            UsuarioVO vo = new UsuarioVO();
            vo.setDadosUsuarioInicializacao(response);

            if (this.requestUsuarioFacebookDTO != null) {
                vo.setRequestUsuarioFacebookDTO(this.requestUsuarioFacebookDTO);
            } else if (this.requestUsuarioGoogleDTO != null) {
                vo.setRequestUsuarioGoogleDTO(this.requestUsuarioGoogleDTO);
            }

            try {
                gravaDadosLocal(response.dadosUsuario.getIdUsuario(), tipoLoginEnum, new PersistenceService());
            } catch (PersistenceException e) {
                RecargaLog.logging(TAG, "ERRO: ", e);
            }
            mBaseApplication.setUsuarioVO(vo);
            // The first exception with status 37 or 39 sends the user to complete the registration
            // and returns at once, skipping home navigation; e.g. excecoes holding one entry with
            // status 37 stops here.
            for (ResponseLojaVirtualDTO ml : response.excecoes) {

                // 37 e 39 exigem completar o cadastro
                switch (ml.statusTransacao) {
                    case 37:
                    case 39:
                        mViewImpl.succefulSignInNextCompletarCadastro(response);
                        return;

                }
            }
            if(mBaseApplication.isFlex()) verificaAntiFraude(response);
            else mViewImpl.successfulSignInStartActivityHome(response);
        } else if (response.statusTransacao.equals(39)
                || response.statusTransacao.equals(37)) {

            // No exceptions but status 37 or 39: store the id and session user, clear the
            // activation, then go to registration completion.
            try {
                gravaDadosLocal(response.dadosUsuario.getIdUsuario(), tipoLoginEnum, new PersistenceService());

            } catch (PersistenceException e) {
                RecargaLog.logging(TAG, "ERRO: ", e);
            }
            UsuarioVO vo = new UsuarioVO();
            vo.setDadosUsuarioInicializacao(response);
            mBaseApplication.setUsuarioVO(vo);
            // With no exceptions in the reply, this only deletes the stored activation.
            tratarVerificacaoDeExcecao(response);

            if (this.requestUsuarioFacebookDTO != null) {
                vo.setRequestUsuarioFacebookDTO(this.requestUsuarioFacebookDTO);
            } else if (this.requestUsuarioGoogleDTO != null) {
                vo.setRequestUsuarioGoogleDTO(this.requestUsuarioGoogleDTO);
            }

            mViewImpl.succefulSignInNextCompletarCadastro(response);
            // The Firebase event is fired only for 39, after the view has been told to open
            // registration completion.
            if (response.statusTransacao.equals(39)) {
                eventoFirebase();
            }
        } else if (response.statusTransacao.equals(99) ||
                response.statusTransacao.equals(2)) {
            // Statuses 99 and 2 are handled exactly like every other unmatched status: spinner off
            // and the server's message or the fallback text.
            mViewImpl.showProgress(false);
            mViewImpl.falhaNoLogin(message);
        } else {
            mViewImpl.showProgress(false);
            mViewImpl.falhaNoLogin(message);
        }
    }

    /**
     * Maps the anti-fraud value: 0 or a missing Flex goes home, 2 shows the popup with the
     * server's text, 1 opens DuvidasActivity. Any other value does nothing, leaving the user on
     * the login screen.
     */
    private void verificaAntiFraude(DadosPedidosUsuarioInicializacaoDTO response) {

        Flex antFraude = response.dadosUsuario.flex;
        switch (antFraude != null ? antFraude.getAntFraude() : 0) {
            case 0:

                mViewImpl.successfulSignInStartActivityHome(response);
                break;

            case 2:

                popupAntiFraude(antFraude.getDadosAntFraude());
                break;

            case 1:

                Intent intent = new Intent(activity, DuvidasActivity.class);
                activity.startActivity(intent);
                break;
        }
    }


    /**
     * Reuses the popup_taxa_estudante layout for the anti-fraud message by hiding its fee image
     * and text. Its only visible action is Ok, which closes the dialog and logs the user out.
     */
    private void popupAntiFraude(String messagem) {


        DialogInflate.execute(activity, R.layout.popup_taxa_estudante, true,
                new DialogInflate.Inflate() {
                    @Override
                    public void onCreate(View view, final AlertDialog dialog) {

                        ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout5);
                        constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                        TextView textViewTitulo = view.findViewById(R.id.text_view_titulo_id);
                        TextView textViewTaxa = view.findViewById(R.id.text_view_taxa_id);
                        ImageView imageViewTaxa = view.findViewById(R.id.image_view_taxa_id);
                        TextView textViewValue = view.findViewById(R.id.text_view_value_id);

                        imageViewTaxa.setVisibility(View.GONE);
                        textViewTaxa.setVisibility(View.GONE);
                        textViewTitulo.setText(activity.getString(R.string.app_name) +" "+activity.getString(R.string.bilhete));
                        Button btn_ok = view.findViewById(R.id.btn_ok_id);
                        Button btn_cancel = view.findViewById(R.id.btn_cancelar_id);
                        // INVISIBLE keeps the cancel button's space in the layout, unlike GONE, so
                        // Ok keeps its position; the cancel label set below is never seen.
                        btn_cancel.setVisibility(View.INVISIBLE);
                        btn_ok.setText("Ok");
                        btn_cancel.setText("VOLTAR");
                        textViewValue.setText(messagem);

                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                deslogar();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Ends the server session, then opens a new LoginActivity on top of the current activity.
     */
    private void deslogar() {

        finalizarSessao();
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
    }

    /**
     * Uses the UsuarioService constructor that takes the application, not the presenter's field,
     * and passes it its own responseFinalizarSessao callback.
     */
    private void finalizarSessao(){

        UsuarioService usuarioService = new UsuarioService(mBaseApplication);
        usuarioService.finalizarSessao(usuarioService.responseFinalizarSessao());
    }

    /**
     * The stored activation is always deleted; login exceptions are written only when the list is
     * non-empty.
     */
    private void tratarVerificacaoDeExcecao(DadosPedidosUsuarioInicializacaoDTO resposta) {

        AtivacaoService ativacaoService = new AtivacaoService(mBaseApplication);
        ativacaoService.deleteAtivacao();
        if (resposta.excecoes != null && resposta.excecoes.size() > 0) {            // grava as excecoes do login

            ativacaoService.gravaDadosExcecoesLogin(resposta);
        }
    }

    /**
     * Checks the Google sign-in result: null means no result, a failure counts as a cancel, and
     * only an account with an Android Account goes on to sucessoLoginGoogle with the email and
     * profile scope. Every other case falls through to googleSignInResultNull.
     */
    @Override
    public void setGoogleSignInResult(GoogleSignInResult result) {

        if (result == null) {
            mViewImpl.showProgress(false);
            mViewImpl.googleSignInResultNull();
            return;
        }

        if (!result.isSuccess()) {
            mViewImpl.showProgress(false);
            mViewImpl.loginGoogleCancelado();
            return;
        }

        final GoogleSignInAccount acct = result.getSignInAccount();
        if (acct != null) {
            Account accountEmail = acct.getAccount();
            if (accountEmail != null) {

                // Progress is left as it is here, because the flow continues in the view.
                mViewImpl.sucessoLoginGoogle(acct, "oauth2:email profile");
                return;
            }
        }

        mViewImpl.showProgress(false);
        mViewImpl.googleSignInResultNull();
    }



    @Override
    public void unsubscribe() {

    }

    /**
     * @param mViewImpl the mViewImpl to set
     */

    @Override
    public void setView(LoginContract.View mViewImpl) {
        // Callbacks read this field when they fire, so replacing the view redirects pending
        // results as well.
        this.mViewImpl = mViewImpl;
    }


    /**
     * Saves the user id under a preference key chosen by the login type, so each type has its own
     * entry; e.g. id 123L with LOGIN_GOOGLE stores "123" under that type's key. It then passes the
     * id to SecurityRPC.sIU as an int, which narrows the long.
     */
    private void gravaDadosLocal(Long idUsuario, TipoLoginEnum tipoLoginEnum,
                                 PersistenceService persistenceService) throws PersistenceException {

        persistenceService.setPreferences(tipoLoginEnum.getKeyUsuarioSharedPref(), String.valueOf(idUsuario));
        SecurityRPC.sIU(idUsuario.intValue());
    }

    /**
     * Fires the fixed event name "CADASTRO_FB" with null extra data; it is called only for replies
     * with status 39.
     */
    private void eventoFirebase() {
        String evento = "CADASTRO_FB";
        ModeloPadraoEvento.execute(mBaseApplication, activity, evento, null);
    }

}
