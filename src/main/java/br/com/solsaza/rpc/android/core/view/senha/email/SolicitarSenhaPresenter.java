/*
 * Resends the stored password recovery request and turns the result into feedback on
 * SmsOuEmailActivity. sendPasswordRequest takes the request saved on the current UsuarioVO, shows
 * progress and hands the request to PasswordReminder with a callback. That callback branches on
 * statusTransacao: 0 shows a sent-again notice, 2 shows a token error and any other value shows a
 * generic error. A missing reply, a transport error, a signature error or a missing request all
 * show the server-unavailable message instead.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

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
import br.com.solsaza.rpc.android.core.view.account.password.PasswordReminder;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import common.recarga.android.core.base.shared.service.callback.ServiceCallback;

import org.apache.commons.lang.StringUtils;

/**
 * Presenter for the 'recover password' process
 */
public class SolicitarSenhaPresenter implements SolicitarSenhaContract {
    /**
     * The field is declared as SmsOuEmailView but is cast to SmsOuEmailActivity wherever an error
     * is shown, so the view passed in must be that activity.
     */
    private SmsOuEmailView view;

    private PasswordReminder requestService;

    private BaseApplication app;

    public SolicitarSenhaPresenter(SmsOuEmailView view, BaseApplication app) {
        this.view = view;
        this.requestService = new PasswordReminder();
        this.app = app;
    }

    /**
     * The Context resolves every message string and is also passed on to PasswordReminder. The
     * callback keeps using it until the reply arrives.
     */
    public void sendPasswordRequest(Context context) {
        UsuarioVO usuario = this.app.getUsuario();
        UsuarioSolicitarSenhaRequest dto = null;
        // A null user and a user with no saved request both leave dto null and lead to the else
        // branch at the bottom.
        if (usuario != null && usuario.getUsuarioSolicitarSenhaRequest() != null) {
            dto = usuario.getUsuarioSolicitarSenhaRequest();
        }
        if (dto != null) {
            this.view.showProgress(true);
            try {
                this.requestService.requestPasswordReminder(new ServiceCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        ResponseLojaVirtualDTO dto = (ResponseAckLojaVirtualDTO)obj;
                        // Progress is hidden before any branching, so the spinner stops whatever
                        // the reply says.
                        SolicitarSenhaPresenter.this.view.showProgress(false);
                        if (dto == null) {
                            SmsOuEmailView currentView = SolicitarSenhaPresenter.this.view;
                            String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
                            ((SmsOuEmailActivity)currentView).falhaComunicaoServidor(message);
                        } else {
                            // msg is the server's descricaoErro when StringUtils.c accepts it,
                            // otherwise the falha_tentar_logar string. Only the final generic
                            // branch uses it.
                            String msg = StringUtils.isNotEmpty(dto.descricaoErro) ? dto.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);
                            // Status 0 shows mensagem_email_enviado_novamente in a red basic
                            // dialog, but only while the activity is valid. Any exception here is
                            // logged rather than thrown.
                            if (dto.statusTransacao.equals(0)) {
                                SmsOuEmailActivity view = (SmsOuEmailActivity)SolicitarSenhaPresenter.this.view;
                                if (RecargaUtils.isActivityValid(view)) {
                                    try {
                                        Dialog dialog = view.dialogDefaultBasic(view, R.color.red, view.getString(R.string.label_ponto_certo_bilhete), view.getString(R.string.mensagem_email_enviado_novamente), null);
                                        if (!dialog.isShowing()) {
                                            dialog.show();
                                        }
                                    } catch (Exception e) {
                                        RecargaLog.logging(view.getClass().getSimpleName(), "ERROR", e);
                                    }
                                }
                            } else if (dto.statusTransacao == 2) {
                                // The server text is shortened before display. For example,
                                // "Atenção: Falha de token" loses its prefix and becomes "Falha de
                                // token", then loses " de token" and becomes "Falha". This branch
                                // needs a non-null descricaoErro.
                                String formated = dto.descricaoErro.replace("Aten\u00e7\u00e3o: ", "").replace(" de token", "");
                                ((SmsOuEmailActivity)SolicitarSenhaPresenter.this.view).showTokenError(formated);
                            } else {
                                ((SmsOuEmailActivity)SolicitarSenhaPresenter.this.view).showGenericError(msg);
                            }
                        }

                    }

                    @Override
                    public void onProgress(Integer... params) {
                    }

                    @Override
                    public void onError(Throwable e, Object obj) {
                        ResponseAckLojaVirtualDTO dto = (ResponseAckLojaVirtualDTO)obj;
                        // Every transport failure maps to the same server-unavailable message,
                        // whatever the error or the reply object contains.
                        SolicitarSenhaPresenter.this.view.showProgress(false);
                        SmsOuEmailView currentView = SolicitarSenhaPresenter.this.view;
                        String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
                        ((SmsOuEmailActivity)currentView).falhaComunicaoServidor(message);
                    }

                    @Override
                    public void onComplete(Object obj) {
                        ResponseAckLojaVirtualDTO dto = (ResponseAckLojaVirtualDTO)obj;
                        SolicitarSenhaPresenter.this.view.showProgress(false);
                    }
                }, dto, context);
            } catch (GenerateSignatureException e) {
                // The signature failure is logged under this class name and then reported to the
                // user like a server failure.
                RecargaLog.logging(SolicitarSenhaPresenter.class.getSimpleName(), "ERROR", e);
                SmsOuEmailView currentView = this.view;
                String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
                ((SmsOuEmailActivity)currentView).falhaComunicaoServidor(message);
            }

        } else {
            // With no stored request nothing is sent, and progress is never turned on.
            SmsOuEmailView currentView = this.view;
            String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
            ((SmsOuEmailActivity)currentView).falhaComunicaoServidor(message);
        }
    }
}
