/*
 * Drives the password-reset screen through two server calls: recoverName posts the reset token to
 * look up the account, and changePassword posts a new password for the user id found in the
 * UsuarioVO's stored recovered-name response. Both build a request DTO from the application's
 * terminal code and app id, and send it with RestClientWS on AsyncTask's serial executor. Every
 * outcome goes back to the view, which must be an AlterarSenhaActivity because each callback casts
 * to it. On a successful change, a dialog whose confirm opens LoginActivity is shown.
 */
package passwordreset2;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperaNomeRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioTrocarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.senha.reset.alterar.AlterarSenhaActivity;

import app.compra.AplicacaoHelper;
import callback.ResponseCallback;
import u1.ServerType;
import u3.PasswordService;

public final class PasswordResetPresenter {

    private final String tag = PasswordResetPresenter.class.getSimpleName();

    private PasswordResetView view;

    private BaseApplication application;

    private UsuarioVO usuario;

    private AplicacaoVO appInfo;

    private PasswordService interactor;

    /**
     * The user and application records are read from the application once here, so later updates
     * are seen only if they are made on these same objects.
     */
    public PasswordResetPresenter(final PasswordResetView view, final BaseApplication application) {
        this.view = view;
        this.application = application;
        this.usuario = this.application.getUsuario();
        this.appInfo = this.application.getAplicacao();
        this.interactor = new PasswordService();
    }

    /**
     * Only a response with statusTransacao 0 reaches onUserNameRecovered; a null body, any other
     * status, onNext, onError and a signature failure all fall back to showNewPasswordHeader.
     */
    public final void recoverName(final Context context, final String token) {
        final UsuarioRecuperaNomeRequest dto = new UsuarioRecuperaNomeRequest();
        dto.codigoTerminal = this.application.getIdTerminal();
        dto.token = token;
        dto.idAplicacao = AplicacaoHelper.getIdAplicacao(this.appInfo);
        try {
            // The DTO travels through the constructor, so the empty array only fills
            // executeOnExecutor's varargs parameter; SERIAL_EXECUTOR runs this task after any task
            // queued on it earlier.
            new RestClientWS<>(context, UsuarioRecuperaNomeResponse.class, dto, "/senha/recuperarNome",
                    ServerType.MOBILE_SERVER, new ResponseCallback<UsuarioRecuperaNomeResponse>() {

                @Override
                public void onSuccess(final UsuarioRecuperaNomeResponse res) {
                    if (res == null) {
                        ((AlterarSenhaActivity) view).showNewPasswordHeader();
                    } else if (res.statusTransacao.equals(0)) {
                        ((AlterarSenhaActivity) view).onUserNameRecovered(res);
                    } else {
                        ((AlterarSenhaActivity) view).showNewPasswordHeader();
                    }
                }

                @Override
                public void onNext(final UsuarioRecuperaNomeResponse responseVO) {
                    ((AlterarSenhaActivity) view).showNewPasswordHeader();
                }

                @Override
                public void onError(final Throwable throwable, final UsuarioRecuperaNomeResponse responseVO) {

                    // Substitutes the text "null" when there is no throwable or no message, so the
                    // log call always gets a string.
                    final String erro = (throwable != null && throwable.getMessage() != null) ? throwable.getMessage() : "null";
                    RecargaLog.logging(PasswordResetPresenter.this.tag, erro, null);

                    ((AlterarSenhaActivity) view).showNewPasswordHeader();
                }

                @Override
                public void onStart() {
                    // empty
                }

            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioRecuperaNomeRequest[0]);
        } catch (final GenerateSignatureException e) {
            // The checked exception can only come from the RestClientWS constructor, since
            // executeOnExecutor declares none, so no task was started; the view still gets the
            // fallback header.
            RecargaLog.logging(this.tag, "ERRO: " + e.getMessage(), e);
            ((AlterarSenhaActivity) view).showNewPasswordHeader();
        }
    }

    /**
     * Precondition: the UsuarioVO must already hold a recovered-name response with a non-null,
     * non-zero idUsuario. Otherwise, for example with idUsuario 0 or no stored response,
     * showSendError runs at once and nothing is sent.
     */
    public final void changePassword(final CadastroVO vo, final Context context, final String token) {
        if (this.usuario.getUsuarioRecuperaNomeResponse() != null && this.usuario.getUsuarioRecuperaNomeResponse().idUsuario != null
                && this.usuario.getUsuarioRecuperaNomeResponse().idUsuario != 0) {

            // Progress is turned on only after the guard passes; each server callback turns it off
            // before updating the screen.
            view.showProgress(true);

            final UsuarioTrocarSenhaRequest dto = new UsuarioTrocarSenhaRequest();
            dto.codigoTerminal = this.application.getIdTerminal();
            dto.idAplicacao = AplicacaoHelper.getIdAplicacao(this.appInfo);
            dto.idUsuario = this.usuario.getUsuarioRecuperaNomeResponse().idUsuario;
            // The password's bytes, in the platform default charset (UTF-8 on Android), go through
            // CryptPasswd.execute, and only that result is stored in the request.
            dto.senha = CryptPasswd.execute(vo.getSenha().getBytes());
            dto.token = token;
            try {
                new RestClientWS<>(context, UsuarioTrocarSenhaResponse.class, dto, "/senha/trocarSenhaUsuario",
                        ServerType.MOBILE_SERVER, new ResponseCallback<UsuarioTrocarSenhaResponse>() {

                    @Override
                    public void onSuccess(final UsuarioTrocarSenhaResponse res) {
                        view.showProgress(false);

                        if (res == null) {
                            ((AlterarSenhaActivity) view).showSendError();
                        } else {
                            // Status 0 means success; any other status is classified by idErro
                            // below.
                            if (res.statusTransacao.equals(0)) {
                                final AlterarSenhaActivity activity = (AlterarSenhaActivity) view;
                                // The reply arrives asynchronously, so the dialog is built only
                                // while isActivityValid accepts the activity; otherwise the
                                // success passes without any message.
                                if (RecargaUtils.isActivityValid(activity)) {
                                    try {
                                        final Dialog dialog = activity.dialogDefaultBasic(activity, R.color.blue,
                                                activity.getString(R.string.label_ponto_certo_bilhete),
                                                activity.getString(R.string.label_senha_alterada_sucesso),
                                                new OpenLoginListener(activity));
                                        // Calls show only when the dialog does not report itself
                                        // as already showing.
                                        if (!dialog.isShowing()) {
                                            dialog.show();
                                        }
                                    } catch (final Exception e) {
                                        // Any failure while building or showing the dialog is
                                        // logged under the activity's class name instead of
                                        // escaping the callback.
                                        RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
                                    }
                                }
                            } else {
                                // idErro 32 is the only code routed to showExpiredError; every
                                // other non-zero status gets the generic showSendError.
                                if (res.idErro.equals(32)) {
                                    ((AlterarSenhaActivity) view).showExpiredError();
                                } else {
                                    ((AlterarSenhaActivity) view).showSendError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(final UsuarioTrocarSenhaResponse responseVO) {
                        // onNext counts as a failure here, as it does in recoverName.
                        view.showProgress(false);

                        ((AlterarSenhaActivity) view).showSendError();
                    }

                    @Override
                    public void onError(final Throwable throwable, final UsuarioTrocarSenhaResponse responseVO) {

                        view.showProgress(false);

                        ((AlterarSenhaActivity) view).showSendError();
                    }

                    @Override
                    public void onStart() {
                        // empty
                    }

                }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioTrocarSenhaRequest[0]);
            } catch (final GenerateSignatureException e) {
                // As in recoverName, the exception comes from the constructor, so no request went
                // out; the generic send error is shown.
                RecargaLog.logging(this.tag, "ERRO:" + e.getMessage(), e);

                ((AlterarSenhaActivity) view).showSendError();
            }
        } else {
            ((AlterarSenhaActivity) view).showSendError();
        }
    }
}
