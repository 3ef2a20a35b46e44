/*
 * Drives the account activation screen, which walks the user through email, captcha and SMS steps.
 * It reads the locally stored activation records through AtivacaoModel to decide which widgets the
 * view shows. It sends the email or captcha-confirmed request through AtivacaoService, and
 * confirms an SMS token that arrives by deep link or is waiting on the application object. All
 * results go back to the caller only as calls on the current view, made from service callbacks.
 * The terminal id, application id and user data are reread from the shared BaseApplication on each
 * request, so changes made there are picked up without rebuilding the presenter.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.content.Context;
import android.content.Intent;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.exception.ParameterNotFoundException;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.DataFromUrlException;
import br.com.solsaza.rpc.android.core.exception.FalhaGetSmsOuEmailException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.NullPointerIpExeception;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.UriDataDeepLinkExecpetion;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.AtivacaoService;
import br.com.solsaza.rpc.android.core.utils.GetDadosDeepLink;
import br.com.solsaza.rpc.android.core.utils.GetIpDevice;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.progresso.AtivacaoModel;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.net.SocketException;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Presenter that owns no screen state of its own beyond references to the view, the application
 * and the service; every outcome is pushed to mViewImpl rather than returned.
 */
public class AtivacaoPresenter implements AtivacaoContract.Presenter {

    private String TAG = "AtivacaoService";
    /**
     * Callbacks read this field when they fire, not when the request is sent, so a view swapped in
     * through setView receives answers to requests started earlier.
     */
    private AtivacaoContract.View mViewImpl;
    private BaseApplication mBaseApplication;
    /**
     * Captured once at construction; only its application type id is used, as idAplicacao in both
     * outgoing requests.
     */
    private AplicacaoVO mAplicacaoVO;
    /**
     * Built with the same application instance the presenter resolved, so both share terminal and
     * user data.
     */
    private final AtivacaoService mAtivacaoService;
    /**
     * Used only by the constructor's init call; the other methods fetch the user from
     * mBaseApplication each time instead of from this snapshot.
     */
    private UsuarioVO mUsuarioVO;
    private String mLastDataFromUrl;
    // Garante que o e-mail de ativacao seja enviado automaticamente apenas uma vez
    private static boolean isFirstSend = true;
    private static boolean isFirstSendSms = true;

    /**
     * When pBaseApplication is null the application context is cast to BaseApplication, so context
     * must then be non-null and belong to a BaseApplication or the cast throws; the view must
     * already accept calls because init updates it before the constructor returns.
     */
    public AtivacaoPresenter(AtivacaoContract.View pView, BaseApplication pBaseApplication, Context context) {
        mViewImpl = pView;
        if (pBaseApplication == null) {
            mBaseApplication = (BaseApplication) context.getApplicationContext();
        } else {
            mBaseApplication = pBaseApplication;
        }
        // These reads depend on mBaseApplication having been resolved by the branch above, so the
        // order cannot be swapped.
        mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();
        mAtivacaoService = new AtivacaoService(mBaseApplication);
        mUsuarioVO = mBaseApplication.getUsuarioVO();
        init(mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario);
    }

    @Override
    public void verificaExcecaoAtivacao(Context context, AtivacaoDaoImpl ativacaoDao) {

        AtivacaoModel ativacaoModel = new AtivacaoModel();
        try {
            Set<AtivacaoVO> ativacoes = ativacaoDao.getAtivacoes();

            boolean statusEmailAtivado = ativacaoModel.verificaEmailAtivado(ativacoes);
            boolean statusSmsAtivado = ativacaoModel.verificaSmsAtivado(ativacoes);

            // The combined case is tested first because the else-if chain would otherwise stop at
            // the email-only branch and never mark SMS as done.
            if (statusSmsAtivado && statusEmailAtivado) {
                mViewImpl.showProgress(false);

                //TODO - Aqui você faz visualmente a aparencia dizendo que os dois estão ativados
                mViewImpl.updateStatusAtivacaoEmail(true);
                mViewImpl.updateStatusAtivacaoCapcha(true);
                mViewImpl.exibirWidgetsCaptcha(false);
                mViewImpl.exibirWidgetsEmail(false, "");

                mViewImpl.exibirWidgetsSms(true, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCelular());
                mViewImpl.updateStatusAtivacaoSms(true);

            } else if (statusEmailAtivado) {
                mViewImpl.exibirWidgetsEmail(false, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail());

                mViewImpl.updateStatusAtivacaoEmail(true);
                mViewImpl.exibirWidgetsCaptcha(true);
                mViewImpl.showProgress(false);
                mViewImpl.loadCaptcha();
            } else if (statusSmsAtivado) {

                // With only the SMS record present the view gets the same captcha layout as the
                // email-only case, including marking email as activated.
                mViewImpl.exibirWidgetsEmail(false, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail());

                mViewImpl.updateStatusAtivacaoEmail(true);
                mViewImpl.exibirWidgetsCaptcha(true);
                mViewImpl.showProgress(false);
                mViewImpl.showProgress(false);
                mViewImpl.loadCaptcha();

            } else {
                // The flag is static, so it lasts for the whole process across presenter
                // instances; later visits with nothing activated leave the view unchanged. It is
                // cleared once requestAtivacao returns, whatever the server later answers.
                if (isFirstSend) {
                    requestAtivacao(context, false);
                    isFirstSend = false;
                }
            }

        } catch (DAOException e) {
            // A failed read only hides the progress indicator; no widgets or messages are changed.
            RecargaLog.logging(this.getClass().getSimpleName(), "[DAOException] ERROR", e);
            mViewImpl.showProgress(false);
        }


    }

    @Override
    public void initDeepLink(Intent intent, Context context, AtivacaoDaoImpl ativacaoDao) {

        String verifyCodeAtivationSms = mBaseApplication.getVerifyCodeAtivationSms();
        String verifyCodeAtivationEmail = mBaseApplication.getVerifyCodeAtivationEmail();

        if (verifyCodeAtivationSms == null && verifyCodeAtivationEmail == null) {
            try {
                // For the SMS key the mapped value is the token sent to the server; for the email
                // key only its presence matters and no server call is made.
                HashMap<String, String> hash = GetDadosDeepLink.execute(intent);

                if (hash.containsKey("GetDadosDeepLink.SMS")) {
                    RecargaLog.logging(this.getClass().getSimpleName(), "key sms", null);
                    requestAtivacaoSms(context, hash.get("GetDadosDeepLink.SMS"), ativacaoDao);

                } else if (hash.containsKey("GetDadosDeepLink.EMAIL")) {
                    RecargaLog.logging(this.getClass().getSimpleName(), "key email", null);
                    limpaCarregaDadosAtivacaoEmail(ativacaoDao);
                } else
                    mViewImpl.falhaCarregarDadosAtivacao();
            } catch (ParameterNotFoundException e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "[ParameterNotFoundException] ERROR", e);
                mViewImpl.falhaCarregarDadosAtivacao();
            } catch (DataFromUrlException e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "[DataFromUrlException] ERROR", e);
                mViewImpl.falhaCarregarDadosAtivacao();
            } catch (FalhaGetSmsOuEmailException e) {
                // These two failures are only logged, unlike the two above, so the view gets no
                // failure callback.
                RecargaLog.logging(this.getClass().getSimpleName(), "[FalhaGetSmsOuEmailException] ERROR", e);
            } catch (UriDataDeepLinkExecpetion e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "[UriDataDeepLinkExecpetion] ERROR", e);
            }
        } else if (verifyCodeAtivationSms != null) {
            requestAtivacaoSms(context, verifyCodeAtivationSms, ativacaoDao);
            // Cleared right after the request is handed to the service, before any server answer
            // arrives.
            mBaseApplication.setVerifyCodeAtivationSms(null);
        } else if (verifyCodeAtivationEmail != null) {
            limpaCarregaDadosAtivacaoEmail(ativacaoDao);
            mBaseApplication.setVerifyCodeAtivationEmail(null);
        }
    }

    /**
     * Deletes the stored record keyed by the email activation id and this terminal's id, then
     * rereads the set. The view changes only when AtivacaoModel still reports email as activated.
     * Both the delete and the reread failures are only logged, leaving the view as it was.
     */
    private void limpaCarregaDadosAtivacaoEmail(AtivacaoDaoImpl ativacaoDao) {
        try {
            ativacaoDao.deleteById(String.valueOf(AtivacaoEnum.ATIVACAO_EMAIL.getIdAtivacao()), String.valueOf(mBaseApplication.getIdTerminal()));
            AtivacaoModel ativacaoModel = new AtivacaoModel();
            try {
                boolean statusEmailAtivado = ativacaoModel.verificaEmailAtivado(ativacaoDao.getAtivacoes());

                if (statusEmailAtivado) {
                    mViewImpl.exibirWidgetsEmail(false, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail());

                    mViewImpl.updateStatusAtivacaoEmail(true);
                    mViewImpl.exibirWidgetsCaptcha(true);
                    // The captcha is loaded after its widgets are shown, matching the email-only
                    // branch of verificaExcecaoAtivacao.
                    mViewImpl.loadCaptcha();
                }
            } catch (DAOException e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        } catch (DAOException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
        }
    }

    private void init(DadosUsuarioDTO usuario) {
        // Assumes usuario is non-null; the constructor passes the application's initialization
        // data directly.
        mViewImpl.updateUiEmail(usuario.getEmail());
    }

    @Override
    public void setView(AtivacaoContract.View pView) {
        mViewImpl = pView;
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void requestAtivacaoSms(final Context context, String token, final AtivacaoDaoImpl ativacaoDao) {

        UsuarioConfirmaCadastroRequest req = new UsuarioConfirmaCadastroRequest();
        req.codigoTerminal = this.mBaseApplication.getIdTerminal();
        req.idAplicacao = this.mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        req.token = token;

        try {
            // A failed IP lookup does not abort the request; a fixed address string is sent in its
            // place.
            req.ipDevice = GetIpDevice.execute();
        } catch (NullPointerIpExeception | SocketException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            req.ipDevice = "000.000.000.00";
        }

        try {
            // callMsgAtivar can throw GenerateSignatureException while preparing the call; that
            // path is handled in the catch at the end of this method.
            mAtivacaoService.callMsgAtivar(new CallbackTask<ResponseLojaVirtualDTO>() {
                @Override
                public void onProgress(Integer... pIntegers) {
                }

                @Override
                public void onPreExecute() {
                }

                @Override
                public void onSuccess(ResponseLojaVirtualDTO lojaVirtualDTO) throws RecargaException,
                        ClassNotFoundException {
                    if (lojaVirtualDTO != null) {
                        // Worked before the status check and used only for statuses other than 0
                        // and 10; an empty or null descricaoErro becomes the generic
                        // msg_falha_execucao text.
                        String descricaoErro = StringUtils.isNotEmpty(lojaVirtualDTO.descricaoErro) ? lojaVirtualDTO.descricaoErro : context.getResources().getString(R.string.msg_falha_execucao);

                        if (lojaVirtualDTO.statusTransacao.intValue() == 0) {

                            try {
                                // Deletes the SMS record for this terminal, mirroring
                                // limpaCarregaDadosAtivacaoEmail, before rereading the set to
                                // decide the layout.
                                ativacaoDao.deleteById(String.valueOf(AtivacaoEnum.ATIVACAO_SMS.getIdAtivacao()), String.valueOf(mBaseApplication.getIdTerminal()));
                                AtivacaoModel ativacaoModel = new AtivacaoModel();
                                try {
                                    boolean statusSmsAtivado = ativacaoModel.verificaSmsAtivado(ativacaoDao.getAtivacoes());

                                    if (statusSmsAtivado) {
                                        mViewImpl.updateStatusAtivacaoEmail(true);
                                        mViewImpl.exibirWidgetsEmail(false, "");
                                        mViewImpl.exibirWidgetsCaptcha(false);
                                        mViewImpl.updateStatusAtivacaoSms(true);
                                        mViewImpl.exibirWidgetsSms(true, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCelular());
                                        mViewImpl.updateStatusAtivacaoCapcha(true);
                                    }
                                } catch (DAOException e) {
                                    RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
                                }
                            } catch (DAOException e) {
                                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
                            }
                            // Sent for status 0 whether or not the database steps above succeeded.
                            mViewImpl.enviadoComSucesso(context.getString(br.com.solsaza.rpc.android.R.string.msg_cadastro_sms_ativado_sucesso));
                        } else {
                            // 10: login invalido
                            if (lojaVirtualDTO.statusTransacao.equals(10)) {
                                // The server's description is preferred; the fixed Portuguese text
                                // is used only when it is empty or null.
                                String mensagem = StringUtils.isNotEmpty(lojaVirtualDTO.descricaoErro) ? lojaVirtualDTO.descricaoErro :
                                        "Não foi possível carregar dados da compra! Login inválido!";
                                mViewImpl.falhaLoginInvalido(mensagem);

                            } else {
                                mViewImpl.falhaComunicaoServidor(descricaoErro);
                            }
                        }
                    } else {
                        // A null body is treated as a server failure with the generic
                        // execution-failure text.
                        mViewImpl.falhaComunicaoServidor(context.getResources().getString(R.string.msg_falha_execucao));
                    }
                }

                @Override
                public void onError(Throwable throwable, ResponseLojaVirtualDTO lojaVirtualDTO) throws
                        RecargaException {
                    // The response argument is ignored; every error produces the same
                    // server-unavailable message after hiding progress.
                    RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", throwable);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onCancel(ResponseLojaVirtualDTO lojaVirtualDTO) {
                    // Cancellation only hides progress and shows no message.
                    mViewImpl.showProgress(false);
                }

            }, context, req);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            // Failure to sign means nothing was sent, so the view gets the same server-unavailable
            // message as a transport error.
            mViewImpl.showProgress(false);
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    @Override
    public void requestAtivacao(final Context context, final boolean digitouCaptcha) {
        mViewImpl.showProgress(true);
        UsuarioCadastroEnvioTokenRequest req = new UsuarioCadastroEnvioTokenRequest();
        req.codigoTerminal = this.mBaseApplication.getIdTerminal();
        // The email is reread from the application at call time, not taken from the snapshot held
        // in mUsuarioVO.
        req.email = this.mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail();
        req.idAplicacao = this.mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        req.digitouCaptcha = digitouCaptcha;

        try {
            mAtivacaoService.enviarEmailAtivacao(new CallbackTask<UsuarioCadastroEnvioTokenResponse>() {
                @Override
                public void onProgress(Integer... pIntegers) {
                }

                @Override
                public void onPreExecute() {
                }

                @Override
                public void onSuccess(UsuarioCadastroEnvioTokenResponse response) throws RecargaException,
                        ClassNotFoundException {
                    // Progress is hidden before any branching, so every non-error answer,
                    // including a null one, clears it.
                    mViewImpl.showProgress(false);
                    if (response != null) {

                        String descricaoErro = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.msg_falha_execucao);

                        // Example: status 0 with digitouCaptcha true hides the email and captcha
                        // widgets, marks captcha done, shows the SMS widgets with the phone number
                        // and shows msg_sms_enviado. With false only the resend message is shown.
                        if (response.statusTransacao.intValue() == 0) {
                            String mensagemSucesso;
                            if (digitouCaptcha) {
                                mViewImpl.exibirWidgetsEmail(false, "");
                                mViewImpl.exibirWidgetsCaptcha(false);
                                mViewImpl.updateStatusAtivacaoCapcha(true);
                                mViewImpl.exibirWidgetsSms(true, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCelular());

                                mensagemSucesso = context.getString(R.string.msg_sms_enviado);
                            } else {
                                mensagemSucesso = context.getString(R.string.msg_reenviamos_email_ativacao);
                            }
                            mViewImpl.enviadoComSucesso(mensagemSucesso);


                        } else if (response.statusTransacao.equals(10)) {
                            String mensagem = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro :
                                    "Não foi possível carregar dados da compra! Login inválido!";
                            mViewImpl.falhaLoginInvalido(mensagem);

                        } else if (digitouCaptcha && response.statusTransacao.intValue() == 2) {
                            mViewImpl.exibirWidgetsCaptcha(false);
                            mViewImpl.updateStatusAtivacaoCapcha(true);
                            mViewImpl.exibirWidgetsSms(true, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCelular());
                            mViewImpl.falhaComunicaoServidor(descricaoErro);
                        } else {

                            mViewImpl.falhaComunicaoServidor(descricaoErro);
                        }
                    } else {
                        // A null body here calls falhaCarregarDadosAtivacao, whereas the SMS
                        // confirmation path reports it as a server failure.
                        mViewImpl.falhaCarregarDadosAtivacao();
                    }
                }

                @Override
                public void onError(Throwable throwable, UsuarioCadastroEnvioTokenResponse response) throws
                        RecargaException {
                    // throwable can arrive null, so it is logged only when present; the user
                    // message is shown either way.
                    if (throwable != null) {
                        RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + throwable.getMessage(), throwable);
                    }
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onCancel(UsuarioCadastroEnvioTokenResponse response) {
                    // As in the SMS path, cancelling hides progress without any message.
                    mViewImpl.showProgress(false);
                }

            }, context, req);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            // Signature failure happens before the request is sent, so progress shown at the start
            // of this method is hidden here.
            mViewImpl.showProgress(false);
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
