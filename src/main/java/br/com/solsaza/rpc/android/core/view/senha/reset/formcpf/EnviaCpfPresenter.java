/*
 * Runs the two server calls of the reset screen and turns each reply into one View callback.
 * setCpf looks up the account for a CPF and setDadosSolicitaSenha asks for the reset; both show
 * progress first, hand a CallbackTask to RequestSenhaService and hide progress in the success,
 * cancel and error callbacks. Replies are read by statusTransacao, with 0 as success. Error texts
 * fall back to the caller's message when the server sends no description. A
 * GenerateSignatureException from the service call is caught and reported as a communication
 * failure.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.senha.reset.RequestSenhaService;

import org.apache.commons.lang.StringUtils;

/**
 * Implementação responsável por gerir as ações do Contrato
 * entre a View e o Presenter.
 */
public class EnviaCpfPresenter implements EnviaCpfContrato.Presenter {
    private final String TAG = "EnviaCpfPresenter";
    /**
     * Created in the constructor and shared by both calls; the presenter keeps no other state
     * between them.
     */
    private RequestSenhaService mEsqueciSenhaService;
    /**
     * Target of every callback; setView can replace it after construction.
     */
    private EnviaCpfContrato.View mViewImpl;

    public EnviaCpfPresenter(EnviaCpfContrato.View viewImpl) {
        this.mViewImpl = viewImpl;
        this.mEsqueciSenhaService = new RequestSenhaService();
    }

    @Override
    public void setDadosSolicitaSenha(UsuarioSolicitarSenhaRequest request,
                                      final Context context,
                                      final String msgRequisicao) {

        mViewImpl.showProgress(true);

        try {

            this.mEsqueciSenhaService.requestSolicitarSenha(new CallbackTask<ResponseAckLojaVirtualDTO>() {

                @Override
                public void onSuccess(ResponseAckLojaVirtualDTO responseAckLojaVirtualDTO) {
                    mViewImpl.showProgress(false);

                    // A null reply is reported as a communication failure, not as a refusal.
                    if (responseAckLojaVirtualDTO == null) {
                        mViewImpl.falhaComunicaoServidor(msgRequisicao);
                        return;
                    }

                    // Example: a null or empty descricaoErro gives the caller's msgRequisicao,
                    // while a text such as "CPF bloqueado" is passed on as it is.
                    String mensagemErro = StringUtils.isNotEmpty(responseAckLojaVirtualDTO.descricaoErro) ? responseAckLojaVirtualDTO.descricaoErro : msgRequisicao;

                    if (responseAckLojaVirtualDTO.statusTransacao.equals(0)) {
                        mViewImpl.tipoRecuperacaoEnviadoComSucesso();
                    } else if (responseAckLojaVirtualDTO.statusTransacao.equals(2)) {
                        // Status 2 gets its own callback, with "Atenção: " and " de token" cut
                        // from the server text, so "Atenção: aguarde 5 minutos de token" becomes
                        // "aguarde 5 minutos".
                        String msg = responseAckLojaVirtualDTO.descricaoErro.replace("Atenção: ", "").replace(" de token", "");
                        mViewImpl.espereMinutos(msg);
                    } else {
                        // Any other status, such as 1, is shown as a refused request with
                        // mensagemErro.
                        mViewImpl.falhaAoTentarSolicitarSenha(mensagemErro);
                    }

                }

                // The hooks below are left empty; progress is driven only from the start of the
                // call and the success, cancel and error callbacks.
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onProgress(Integer... integers) {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onCancel(ResponseAckLojaVirtualDTO responseAckLojaVirtualDTO) {
                    // Cancel only hides progress and shows no message.
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable throwable, ResponseAckLojaVirtualDTO responseAckLojaVirtualDTO) {
                    mViewImpl.showProgress(false);
                    RecargaLog.logging(TAG,"ERROR", throwable);
                    mViewImpl.falhaComunicaoServidor(msgRequisicao);
                }
            }, request, context);

        } catch (GenerateSignatureException e) {
            // Logged, then reported with the caller's fallback message.
            RecargaLog.logging(TAG,"ERROR", e);
            mViewImpl.falhaComunicaoServidor(msgRequisicao);
        }
    }

    @Override
    public void setCpf(UsuarioRecuperarDadosRequest request, Context context, final String msgRequisicao){
        mViewImpl.showProgress(true);

        try {

            this.mEsqueciSenhaService.requestRecuperarDados(new CallbackTask<UsuarioRecuperarDadosResponse>() {

                @Override
                public void onSuccess(UsuarioRecuperarDadosResponse response) {
                    mViewImpl.showProgress(false);

                    if (response == null) {
                        mViewImpl.falhaComunicaoServidor(msgRequisicao);
                        return;
                    }

                    String mensagemErro = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : msgRequisicao;

                    // Only status 0 counts as found; the whole response then goes to the view,
                    // which reads the masked email, masked phone and user id from it.
                    if (response.statusTransacao.equals(0)) {
                        mViewImpl.dadosRecebidos(response);
                    } else {
                        // Any other status is reported with the server description or, when that
                        // is empty, the fallback.
                        mViewImpl.falhaAoTentarSolicitarSenha(mensagemErro);
                    }
                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onProgress(Integer... integers) {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onCancel(UsuarioRecuperarDadosResponse response) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable throwable, UsuarioRecuperarDadosResponse response) {
                    RecargaLog.logging(TAG,"onError: ", throwable);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicaoServidor(msgRequisicao);
                }
            }, request, context);

        } catch (GenerateSignatureException e) {
            // Unlike the reset send, this path also hides progress before reporting the failure.
            RecargaLog.logging(TAG,"ERROR", e);
            mViewImpl.showProgress(false);
            mViewImpl.falhaComunicaoServidor(msgRequisicao);
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void unsubscribe() {
    }

    /**
     * Callbacks read mViewImpl when they fire, so a view set here also receives replies to calls
     * already in progress.
     */
    @Override
    public void setView(EnviaCpfContrato.View viewImpl) {
        this.mViewImpl = viewImpl;
    }
}
