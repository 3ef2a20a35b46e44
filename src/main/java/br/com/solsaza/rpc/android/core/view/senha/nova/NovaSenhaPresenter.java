/*
 * Sends the password change to the server and turns the outcome into view callbacks.
 * setDadosNovaSenha shows progress and builds a CriarUsuarioRequest from application, terminal and
 * user data plus both passwords passed through CryptPasswd. It then hands the request and a
 * CallbackTask to NovaSenhaService. The callback hides progress and, by statusTransacao, reports
 * success, a rejected current password or a general failure. A null response, an error or a
 * signature failure becomes a communication-failure message.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.NovaSenhaService;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

/**
 * @see NovaSenhaContract
 */
public class NovaSenhaPresenter implements NovaSenhaContract.Presenter {

    /**
     * Not final so that setView can replace it; every callback reads this field when it runs.
     */
    private NovaSenhaContract.View mViewImpl;

    private final NovaSenhaService mNovaSenhaService;

    private AplicacaoVO mAplicacaoVO;

    private final BaseApplication mBaseApplication;

    public NovaSenhaPresenter(NovaSenhaContract.View mViewImpl, BaseApplication mBaseApplication) {
        this.mViewImpl = mViewImpl;
        this.mBaseApplication = mBaseApplication;
        this.mNovaSenhaService = new NovaSenhaService();
        // The application settings are read once here; later changes in BaseApplication do not
        // reach this presenter.
        this.mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();
    }

    /**
     * Nothing is released here; the running request keeps its callback.
     */
    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(NovaSenhaContract.View viewImpl) {
        this.mViewImpl = viewImpl;
    }

    @Override
    public void setDadosNovaSenha(CadastroVO cadastroVO, @NotNull final Context context) {
        //Exibe barra de progresso
        mViewImpl.showProgress(true);

        CriarUsuarioRequest request = new CriarUsuarioRequest();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.codigoTerminal =  mBaseApplication.getIdTerminal();
        // The email comes from the session user, not from the form.
        request.email = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail();
        // Each password is turned into bytes with the platform default charset and passed through
        // CryptPasswd; only that result goes into the request.
        request.senha = CryptPasswd.execute(cadastroVO.getSenha().getBytes());
        request.senhaAntiga = CryptPasswd.execute(cadastroVO.getSenhaAntiga().getBytes());

        try {
            mNovaSenhaService.requestAlterPassword(new CallbackTask<UsuarioTrocarSenhaResponse>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onProgress(Integer... values) {
                }

                @Override
                public void onSuccess(UsuarioTrocarSenhaResponse response) throws RecargaException {
                    //Esconde barra de progresso
                    mViewImpl.showProgress(false);

                    String descricaoErro;

                    // A null response goes straight to the communication-failure message, with no
                    // status check.
                    if (response == null) {
                        mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }

                    // The server's error text is used when it is present; otherwise a local
                    // fallback string is used, and both later paths read this value.
                    if(StringUtils.isNotEmpty(response.descricaoErro)){
                        descricaoErro = response.descricaoErro;
                    }else {
                        descricaoErro = context.getResources().getString(R.string.falha_tentar_logar);
                    }

                    // Status 0 means success. The password-change date is updated only when the
                    // server sends one, so an empty value keeps the stored date.
                    if (response.statusTransacao.equals(0)) {
                        DadosUsuarioDTO dadosUsuarioDTO = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario;

                        if(StringUtils.isNotEmpty(response.dataAlteracaoSenha)){
                            dadosUsuarioDTO.setDataAlteracaoSenha(response.dataAlteracaoSenha);
                        }

                        mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario = dadosUsuarioDTO;

                        mViewImpl.senhaAtualizadaComSucesso();
                        return;
                    }else if(response.statusTransacao.equals(28)){
                        mViewImpl.senhaAntigaInvalida(descricaoErro);
                        return;
                    }
                    // Any other status goes to the general failure dialog with the chosen
                    // description.
                    mViewImpl.falhaAoTentarAtualizarSenha(descricaoErro);
                }

                @Override
                public void onCancel(UsuarioTrocarSenhaResponse response) {
                    // A cancel only hides progress; the user sees no message.
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, UsuarioTrocarSenhaResponse response) throws RecargaException {
                    //Esconde barra de progresso
                    mViewImpl.showProgress(false);
                    // Transport errors show the same unavailable-server message as a null
                    // response.
                    mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onPostResponse() {

                }
            }, request, context);
        }catch (GenerateSignatureException e){
            //Loga exceção no console
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            //Notifica a view
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
