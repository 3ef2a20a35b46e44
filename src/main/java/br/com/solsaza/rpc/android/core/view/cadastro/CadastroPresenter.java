/*
 * Turns a checked CadastroVO into a CriarUsuarioRequest, sends it through CadastroService and
 * reports the outcome to the contract's view. setDadosCadastro shows progress first, and the
 * success, cancel and error callbacks and a signature failure while sending each hide it again. A
 * null response, an error callback or a GenerateSignatureException ends in
 * falhaComunicaoCadastroServidor; a response with statusTransacao 0 goes to sucessoCadastro, and
 * any other status goes to informeOutroEmail.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.CadastroService;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

public class CadastroPresenter implements CadastroContract.Presenter {

    private static final String TAG = CadastroPresenter.class.getSimpleName();

    private CadastroContract.View mViewImpl;
    private final CadastroService mCadastroService;
    private final BaseApplication mBaseApplication;
    private AplicacaoVO mAplicacaoVO;

    public CadastroPresenter(CadastroContract.View iSenhaView, BaseApplication baseApplication) {
        this.mViewImpl = iSenhaView;
        this.mBaseApplication = baseApplication;
        this.mCadastroService = new CadastroService();
        // The application data is captured once here, so setDadosCadastro uses the AplicacaoVO
        // that existed at construction.
        this.mAplicacaoVO = baseApplication.getAplicacaoVO();
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setDadosCadastro(@NotNull final CadastroVO cadastroVO, @NotNull final Context context) {
        mViewImpl.showProgress(true);
        final CriarUsuarioRequest criarUsuarioRequest = new CriarUsuarioRequest();
        criarUsuarioRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        criarUsuarioRequest.codigoTerminal = this.mBaseApplication
                .getIdTerminal();
        criarUsuarioRequest.nome = cadastroVO.getNome();
        criarUsuarioRequest.email = cadastroVO.getEmail();
        criarUsuarioRequest.setCpf(cadastroVO.getCpf());
        // CryptPasswd processes the password's bytes in the platform default charset; getSenha
        // must be non-null, which the helper's password check ensures.
        criarUsuarioRequest.senha = CryptPasswd.execute(cadastroVO.getSenha().getBytes());
        criarUsuarioRequest.dataNascimento = cadastroVO.getDataNacimento();
        // Expects the 11-digit phone from CadastroHelper: "11912345678" gives ddd "11" and celular
        // "912345678"; a value shorter than two characters would throw.
        criarUsuarioRequest.celular = cadastroVO.getNumeroCelular().substring(2);
        criarUsuarioRequest.ddd = cadastroVO.getNumeroCelular().substring(0, 2);

        try {
            mCadastroService.registerUser(new CallbackTask<CriarUsuarioResponse>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onPostResponse() {
                }

                @Override
                public void onProgress(Integer... values) {
                }

                @Override
                public void onSuccess(CriarUsuarioResponse result) throws RecargaException {
                    mViewImpl.showProgress(false);

                    // Progress is already hidden, so a null response only shows the
                    // communication-failure message.
                    if (result == null) {
                        mViewImpl.falhaComunicaoCadastroServidor(context.getResources()
                                .getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }

                    // The server's descricaoErro is used when it is non-empty, otherwise a local
                    // fallback message; this text is used only on the non-zero status path.
                    String strRetorno = StringUtils.isNotEmpty(result.descricaoErro) ?
                            result.descricaoErro :
                            context.getResources().getString(R.string.falha_tentar_logar);

                    // statusTransacao must be non-null here; 0 routes to sucessoCadastro, and any
                    // other code is passed to the view together with the message.
                    if (result.statusTransacao.equals(0)) {
                        mViewImpl.sucessoCadastro(result);
                    } else {
                        mViewImpl.informeOutroEmail(strRetorno, result.statusTransacao);
                    }
                }

                @Override
                public void onCancel(CriarUsuarioResponse result) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable ex, CriarUsuarioResponse result) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicaoCadastroServidor(context.getResources()
                            .getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            }, criarUsuarioRequest, context);
        } catch (GenerateSignatureException ex) {
            // Signature failures are logged and then shown to the user like a communication
            // failure.
            mViewImpl.showProgress(false);
            RecargaLog.logging(CadastroPresenter.TAG, "ERRO: ", ex);
            mViewImpl.falhaComunicaoCadastroServidor(context.getResources()
                    .getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    /**
     * Callbacks read mViewImpl when they fire, so replacing it here redirects pending results to
     * the new view.
     */
    @Override
    public void setView(CadastroContract.View iCadastroView) {
        this.mViewImpl = iCadastroView;
    }
}
