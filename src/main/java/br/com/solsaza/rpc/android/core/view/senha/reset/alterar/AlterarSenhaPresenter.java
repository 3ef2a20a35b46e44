/*
 * Builds and sends the two server requests behind the password-change screen and turns each reply
 * into a view callback. buscarNomeUsuario sends the reset token and passes a successful reply to
 * the view. setNovaSenha reads idUsuario from the name response in the UsuarioVO obtained from
 * BaseApplication at construction, and refuses to send when that response is missing. Both
 * requests go through RequestSenhaService. Null replies, cancellations, errors and signature
 * exceptions are turned into failure callbacks on the view.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperaNomeRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioTrocarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.senha.reset.RequestSenhaService;

public class AlterarSenhaPresenter implements AlterarSenhaContract.Presenter {

    private final String TAG = AlterarSenhaPresenter.class.getSimpleName();
    private AlterarSenhaContract.View mViewImpl;
    /**
     * Read once in the constructor, so if the application later swaps in a different UsuarioVO
     * object, this field does not follow it.
     */
    private UsuarioVO mUsuarioVO;
    private AplicacaoVO mAplicacaoVO;
    private BaseApplication mBaseApplication;
    private RequestSenhaService mRequestSenhaService;

    public AlterarSenhaPresenter(AlterarSenhaContract.View view, BaseApplication baseApplication) {
        this.mViewImpl = view;
        this.mBaseApplication = baseApplication;
        this.mUsuarioVO = mBaseApplication.getUsuarioVO();
        this.mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        this.mRequestSenhaService = new RequestSenhaService();
    }

    @Override
    public void setNovaSenha(CadastroVO cadastroVO, Context context, String token) {
        // Without a name-lookup result carrying a non-zero idUsuario there is no user to update,
        // so the view gets falhaEnviarNovaSenha before any progress indicator is shown.
        if(mUsuarioVO.getUsuarioRecuperaNomeResponse() == null ||  mUsuarioVO.getUsuarioRecuperaNomeResponse().idUsuario == null ||
           mUsuarioVO.getUsuarioRecuperaNomeResponse().idUsuario == 0){
            mViewImpl.falhaEnviarNovaSenha();
            return;
        }

        // Progress is shown only after the guard; onSuccess, onCancel and onError each hide it
        // before reporting.
        mViewImpl.showProgress(true);

        UsuarioTrocarSenhaRequest usuarioTrocarSenhaRequest = new UsuarioTrocarSenhaRequest();
        usuarioTrocarSenhaRequest.codigoTerminal = mBaseApplication.getIdTerminal();
        usuarioTrocarSenhaRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        usuarioTrocarSenhaRequest.idUsuario = mUsuarioVO.getUsuarioRecuperaNomeResponse().idUsuario;
        // The typed password is sent only after its bytes pass through CryptPasswd.execute;
        // getBytes here uses the platform's default charset.
        usuarioTrocarSenhaRequest.senha = CryptPasswd.execute(cadastroVO.getSenha().getBytes());
        usuarioTrocarSenhaRequest.token = token;

        try {
            mRequestSenhaService.requestNovaSenha(new CallbackTask<UsuarioTrocarSenhaResponse>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onPostResponse() {

                        }

                        @Override
                        public void onSuccess(UsuarioTrocarSenhaResponse response) {
                            mViewImpl.showProgress(false);
                            // Maps the outcome: a null reply is a failure, statusTransacao 0 is
                            // success, and otherwise idErro 32 becomes tokenExpirado while any
                            // other error code becomes falhaEnviarNovaSenha.
                            if (response == null) {
                                mViewImpl.falhaEnviarNovaSenha();
                            } else {
                                if (response.statusTransacao.equals(0)) {
                                    mViewImpl.sucessoAlterarSenha();
                                } else {
                                    if (response.idErro.equals(32)) {
                                        mViewImpl.tokenExpirado();
                                    } else {
                                        mViewImpl.falhaEnviarNovaSenha();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onProgress(Integer... params) {

                        }

                        @Override
                        public void onCancel(UsuarioTrocarSenhaResponse usuarioTrocarSenhaResponse) {
                            // Cancellation is reported the same way as a rejected change, so the
                            // user sees the same failure dialog.
                            mViewImpl.showProgress(false);
                            mViewImpl.falhaEnviarNovaSenha();
                        }

                        @Override
                        public void onError(Throwable throwable, UsuarioTrocarSenhaResponse usuarioTrocarSenhaResponse) {
                            // Transport or parsing errors also end in the generic failure dialog;
                            // the throwable itself is not logged on this path.
                            mViewImpl.showProgress(false);
                            mViewImpl.falhaEnviarNovaSenha();
                        }
                    },
                    usuarioTrocarSenhaRequest,
                    context);


        } catch (GenerateSignatureException e) {
            // The client was never built, so no callback will fire; the failure is reported to the
            // view directly.
            RecargaLog.logging(TAG, "ERRO:" + e.getMessage(), e);
            mViewImpl.falhaEnviarNovaSenha();
        }
    }

    @Override
    public void buscarNomeUsuario(Context context, String tokenResetSenha) {

        // The lookup sends only the terminal, the application id and the reset token; the user id
        // comes back in the reply and is later used by setNovaSenha.
        UsuarioRecuperaNomeRequest usuarioRecuperaNomeRequest = new UsuarioRecuperaNomeRequest();
        usuarioRecuperaNomeRequest.codigoTerminal = mBaseApplication.getIdTerminal();
        usuarioRecuperaNomeRequest.token = tokenResetSenha;
        usuarioRecuperaNomeRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        try {
            mRequestSenhaService.requestNomeUsuario(new CallbackTask<UsuarioRecuperaNomeResponse>() {

                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onProgress(Integer... params) {

                        }

                        @Override
                        public void onPostResponse() {

                        }

                        // Unlike setNovaSenha, no progress indicator is shown or hidden for this
                        // lookup.
                        @Override
                        public void onSuccess(UsuarioRecuperaNomeResponse response) {

                            // A null reply and a non-zero statusTransacao both lead to
                            // falhaRecuperarNomeUsuario, which restores the default header title.
                            if (response == null) {
                                mViewImpl.falhaRecuperarNomeUsuario();
                            } else {
                                if(response.statusTransacao.equals(0)){
                                    mViewImpl.sucessoRecuperarNome(response);
                                }else{
                                    mViewImpl.falhaRecuperarNomeUsuario();
                                }
                            }
                        }

                        @Override
                        public void onCancel(UsuarioRecuperaNomeResponse usuarioRecuperaNomeResponse) {
                            mViewImpl.falhaRecuperarNomeUsuario();
                        }

                        @Override
                        public void onError(Throwable throwable, UsuarioRecuperaNomeResponse usuarioRecuperaNomeResponse) {
                            // Falls back to the literal text "null" when there is no throwable or
                            // no message, so building the log line never dereferences null.
                            String msg = "null";
                            if(throwable != null){
                                if(throwable.getMessage()!= null){
                                    msg = throwable.getMessage();
                                }
                            }
                            RecargaLog.logging(TAG, msg, null);
                            mViewImpl.falhaRecuperarNomeUsuario();
                        }
                    },
                    usuarioRecuperaNomeRequest,
                    context);


        } catch (GenerateSignatureException e) {
            RecargaLog.logging(TAG, "ERRO: " + e.getMessage(), e);
            // The client was never built, so no callback will fire; the view is told directly.
            mViewImpl.falhaRecuperarNomeUsuario();
        }


    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(AlterarSenhaContract.View view) {
        // Replaces the target for all later callbacks, including those of requests already
        // running, because the anonymous callbacks read mViewImpl only when they fire.
        mViewImpl = view;
    }
}
