/*
 * Sends the stored password-reset request for the current user and reports the outcome on the
 * SMS-or-email screen. requestPasswordReset reads the request from the application's user. It
 * shows progress, calls PasswordService with a callback that hides progress, and branches on the
 * transaction status. Every screen update casts the view to SmsOuEmailActivity, so that activity
 * must be the view passed in.
 */
package passwordreset;

import android.app.Dialog;
import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.senha.email.SmsOuEmailActivity;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import callback.ResponseCallback;

import service.PasswordService;

import util.StringUtils;

public final class PasswordRecoveryPresenter {
    private PasswordRecoveryView view;
    private PasswordService passwordService;
    private BaseApplication app;

    public PasswordRecoveryPresenter(PasswordRecoveryView view, BaseApplication application) {
        this.view = view;
        this.passwordService = new PasswordService();
        this.app = application;
    }

    /**
     * Does nothing remotely when the user or its stored request is missing; it only shows the
     * communication-failure message.
     */
    public void requestPasswordReset(final Context context) {
        UsuarioSolicitarSenhaRequest solicitarSenhaRequest = null;

        UsuarioVO usuarioVO = app.getUsuario();
        if (usuarioVO != null && usuarioVO.getUsuarioSolicitarSenhaRequest() != null) {
            solicitarSenhaRequest = usuarioVO.getUsuarioSolicitarSenhaRequest();
        }

        if (solicitarSenhaRequest == null) {
            ((SmsOuEmailActivity) view).falhaComunicaoServidor(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
            return;
        }

        // Progress is shown before the call; the error, success and next callbacks each hide it
        // again.
        view.showProgress(true);

        try {
            passwordService.solicitarSenha(
                    new ResponseCallback() {

                        @Override
                        public void onStart() {
                        }

                        // Any transport error shows the same generic communication-failure
                        // message; the response body is cast but not used.
                        @Override
                        public void onError(Throwable e, Object body) {
                            ResponseAckLojaVirtualDTO responseDTO = (ResponseAckLojaVirtualDTO) body;
                            view.showProgress(false);
                            ((SmsOuEmailActivity) view).falhaComunicaoServidor(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        }

                        @Override
                        public void onSuccess(Object o) {
                            ResponseLojaVirtualDTO response = (ResponseAckLojaVirtualDTO) o;
                            view.showProgress(false);

                            // A null response is treated like a communication failure.
                            if (response == null) {
                                ((SmsOuEmailActivity) view).falhaComunicaoServidor(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                                return;
                            }

                            // Uses the server's error text when one is present, and otherwise the
                            // generic login-failure string; this fallback is used only by the
                            // final else branch.
                            String menssagem = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);

                            // Status 0 means the request was accepted, so a confirmation dialog is
                            // shown, but only while the activity is still valid.
                            if (response.statusTransacao.equals(0)) {
                                SmsOuEmailActivity activity = (SmsOuEmailActivity) view;
                                if (RecargaUtils.isActivityValid(activity)) {
                                    try {
                                        Dialog dialog = activity.dialogDefaultBasic(activity, R.color.corApp,
                                                activity.getString(R.string.label_ponto_certo_bilhete),
                                                activity.getString(R.string.mensagem_email_enviado_novamente), null);
                                        // Avoids calling show on a dialog that is already visible;
                                        // any exception while building or showing it is only
                                        // logged.
                                        if (!dialog.isShowing()) {
                                            dialog.show();
                                        }
                                    } catch (Exception e) {
                                        RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
                                    }
                                }
                            } else if (response.statusTransacao == 2) {
                                String errorMessage = response.descricaoErro.replace("Atenção: ", "");
                                errorMessage = errorMessage.replace(" de token", "");
                                ((SmsOuEmailActivity) view).showErrorMessage(errorMessage);
                            } else {
                                ((SmsOuEmailActivity) view).showErrorNotice(menssagem);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            ResponseAckLojaVirtualDTO responseDTO = (ResponseAckLojaVirtualDTO) o;
                            view.showProgress(false);
                        }
                    }, solicitarSenhaRequest, context);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(PasswordRecoveryPresenter.class.getSimpleName(), "ERROR", e);
            ((SmsOuEmailActivity) view).falhaComunicaoServidor(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
