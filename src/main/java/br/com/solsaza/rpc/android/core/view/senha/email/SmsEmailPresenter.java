/*
 * Resends the password-recovery code for the user kept in the application's UsuarioVO. It passes
 * the stored UsuarioSolicitarSenhaRequest to RequestSenhaService and maps the asynchronous reply
 * onto view callbacks. The view shows progress while the request is in flight, and each terminal
 * callback hides it again. A missing request, a null reply, a transport error and a signature
 * failure all end in the same server-unavailable message.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.senha.reset.RequestSenhaService;

import org.apache.commons.lang.StringUtils;

public class SmsEmailPresenter implements SmsOuEmailContract.Presenter {

    private SmsOuEmailContract.View mViewImpl;
    private RequestSenhaService mEsqueciSenhaService;
    private BaseApplication mBaseApplication;

    public SmsEmailPresenter(SmsOuEmailContract.View viewImpl, BaseApplication mBaseApplication) {
        this.mViewImpl = viewImpl;
        this.mEsqueciSenhaService = new RequestSenhaService();
        this.mBaseApplication = mBaseApplication;
    }


    @Override
    public void reenviarDados(final Context context) {
        // Reuses the request saved earlier in the flow; without it there is nothing to resend, so
        // the view gets the server-unavailable message before any progress is shown.
        UsuarioVO usuarioVO = mBaseApplication.getUsuarioVO();
        UsuarioSolicitarSenhaRequest dadosSolicitarSenha = getDadosSolicitarSenha(usuarioVO);
        if (dadosSolicitarSenha == null) {
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
            return;
        }
        mViewImpl.showProgress(true);
        try {
            mEsqueciSenhaService.requestSolicitarSenha(new CallbackTask<ResponseAckLojaVirtualDTO>() {
                @Override
                public void onPreExecute() {
                    // Não é utilizado.
                }

                @Override
                public void onProgress(Integer... params) {
                    // Não é utilizado.
                }

                @Override
                public void onPostResponse() {
                    // Não é utilizado.
                }

                @Override
                public void onSuccess(final ResponseAckLojaVirtualDTO dto) {
                    mViewImpl.showProgress(false);
                    if (dto != null) {
                        // Prefers the server's own error text and falls back to a generic string
                        // when it is null or empty; only the final else branch below uses it.
                        String message = StringUtils.isNotEmpty(dto.descricaoErro) ? dto.descricaoErro : (context.getResources().getString(R.string.falha_tentar_logar));
                        // statusTransacao 0 maps to sucessoReenviarDados, 2 maps to espereMinutos,
                        // and any other value maps to falhaReenviarEmail.
                        if (dto.statusTransacao.equals(0)) {
                            mViewImpl.sucessoReenviarDados();
                        } else if (dto.statusTransacao == 2) {
                            // Strips two literal phrases before showing the text; for example
                            // "Atenção: aguarde 5 minutos para reenvio de token" becomes "aguarde
                            // 5 minutos para reenvio".
                            String substituir = dto.descricaoErro.replace("Atenção: ", "").replace(" de token", "");
                            mViewImpl.espereMinutos(substituir);
                        } else {
                            mViewImpl.falhaReenviarEmail(message);
                        }
                    } else {
                        mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                    }

                }

                @Override
                public void onCancel(ResponseAckLojaVirtualDTO dto) {
                    // A cancelled request only hides the progress indicator; the user gets no
                    // message.
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, ResponseAckLojaVirtualDTO dto) {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            }, dadosSolicitarSenha, context);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    /**
     * Returns the stored request, or null when either the user or its request is absent;
     * reenviarDados treats null as nothing to resend.
     */
    private UsuarioSolicitarSenhaRequest getDadosSolicitarSenha(UsuarioVO usuarioVO) {
        if (usuarioVO == null)
            return null;

        if (usuarioVO.getUsuarioSolicitarSenhaRequest() == null)
            return null;

        return usuarioVO.getUsuarioSolicitarSenhaRequest();
    }

    /**
     * Nothing is released here; the view reference stays until setView replaces it.
     */
    @Override
    public void unsubscribe() {

    }

    /**
     * A reply that is still pending reports to whichever view is set when it arrives, not to the
     * view that started the request.
     */
    @Override
    public void setView(SmsOuEmailContract.View view) {
        mViewImpl = view;
    }
}
