/*
 * Presenter that pre-fills the complementary registration form from the user data loaded at
 * startup, then sends the completed form to the server. The constructor copies the startup data
 * into a CadastroVO and pushes it to the view at once. setDadosCadastro later builds a
 * CriarUsuarioRequest and hands it to ComplementarCadastroService with a callback. That callback
 * maps the response status to one of the view's success or failure methods. Both paths share the
 * view reference, which setView can swap.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

public class ComplementarCadPresenter implements ComplementarCadContract.Presenter {

    private ComplementarCadContract.View mViewImpl;

    private final BaseApplication mBaseApplication;

    /**
     * Startup data whose dadosUsuario part seeds the form in init.
     */
    private final DadosPedidosUsuarioInicializacaoDTO mDadosUsuarioDTO;

    /**
     * Created here rather than passed in; it runs the registration update and answers through a
     * CallbackTask.
     */
    private final ComplementarCadastroService mCadastroService;

    private final String TAG = ComplementarCadastroService.class.getSimpleName();

    private PersistenceService mPersistenceService;

    /**
     * Read once in the constructor; its application type supplies idAplicacao for every request.
     */
    private AplicacaoVO mAplicacaoVO;


    public ComplementarCadPresenter(
            @NotNull ComplementarCadContract.View viewImpl,
            @NotNull final DadosPedidosUsuarioInicializacaoDTO dadosUsuarioDTO,
            @NotNull final BaseApplication baseApplication) {

        // The view must be assigned before init runs, because init calls updateStateUI
        // synchronously from inside this constructor.
        this.mViewImpl = viewImpl;
        mCadastroService = new ComplementarCadastroService();
        mDadosUsuarioDTO = dadosUsuarioDTO;
        mBaseApplication = baseApplication;
        mAplicacaoVO = baseApplication.getAplicacaoVO();
        init(mDadosUsuarioDTO.dadosUsuario);

    }

    /**
     * metodo incial
     */
    private void init(DadosUsuarioDTO dadosUsuario) {

        // With no startup user data nothing is pushed, so the form keeps whatever the view already
        // shows.
        if (null != dadosUsuario) {
            CadastroVO cadastroVO = new CadastroVO();
            // Only non-null values are copied, so the other CadastroVO fields keep their defaults.
            if (null != dadosUsuario.getEmail()) {
                cadastroVO.setEmail(dadosUsuario.getEmail());
            }
            if (null != dadosUsuario.getCelular()) {
                cadastroVO.setNumeroCelular(dadosUsuario.getCelular());
            }
            if (null != dadosUsuario.getNomeUsuario()) {
                cadastroVO.setNome(dadosUsuario.getNomeUsuario());
            }
            if (null != dadosUsuario.getCpf()) {
                cadastroVO.setCpf(dadosUsuario.getCpf());
            }
            if (null != dadosUsuario.getDataNascimento()) {
                // Slashes are stripped so only the digits remain, e.g. 01/02/1990 becomes
                // 01021990.
                cadastroVO.setDataNacimento(dadosUsuario.getDataNascimento().replace("/", ""));
            }

            mViewImpl.updateStateUI(cadastroVO);
        }


    }

    @Override
    public void setDadosCadastro(@NotNull final CadastroVO cadastroVO, @NotNull final Context context) {

        // Progress is shown before the request is built. The success, cancel and error callbacks
        // turn it off again.
        mViewImpl.showProgress(true);

        final CriarUsuarioRequest criarUsuarioRequest = new CriarUsuarioRequest();
        criarUsuarioRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        criarUsuarioRequest.codigoTerminal = mBaseApplication.getIdTerminal();
        criarUsuarioRequest.nome = cadastroVO.getNome();
        criarUsuarioRequest.email = cadastroVO.getEmail();
        criarUsuarioRequest.setCpf(cadastroVO.getCpf());
        criarUsuarioRequest.senha = cadastroVO.getSenha();
        criarUsuarioRequest.dataNascimento = cadastroVO.getDataNacimento();
        // The phone number is split by position: the first two characters become ddd and the rest
        // celular. So 11987654321 yields ddd 11 and celular 987654321, and the value must hold at
        // least two characters or substring throws.
        criarUsuarioRequest.celular = cadastroVO.getNumeroCelular().substring(2);
        criarUsuarioRequest.ddd = cadastroVO.getNumeroCelular().substring(0, 2);

        try {
            mCadastroService.updateDataUser(new CallbackTask<CriarUsuarioResponse>() {
                @Override
                public void onPreExecute() {
                    RecargaLog.logging("script", "onPreExecute", null);
                }

                @Override
                public void onProgress(Integer... values) {
                    RecargaLog.logging("script", "onProgress", null);
                }

                @Override
                public void onSuccess(CriarUsuarioResponse result) throws RecargaException {

                    mViewImpl.showProgress(false);

                    if (null == result) {
                        // Pode ter ocorrido qualquer tipo de erro durante a comunicacao com o servidor.
                        mViewImpl.falhaComunicacaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }

                    // Computed up front but used only by the final branch. A blank server
                    // description falls back to the falha_tentar_logar resource.
                    final String msgFalha = StringUtils.isNotEmpty(result.descricaoErro)
                            ? result.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);

                    // Status 0 goes to the success screen, and 10 takes the invalid-login path
                    // with its own fallback text. Any other value shows msgFalha.
                    if (0 == result.statusTransacao.intValue()) {
                        mViewImpl.sucessoCadastro(result);
                    } else if (result.statusTransacao.equals(10)) {
                        String msg = StringUtils.isNotEmpty(result.descricaoErro) ? result.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                        mViewImpl.falhaLoginInvalido(msg);
                    } else {
                        mViewImpl.falhaAtualizarDados(msgFalha);
                    }
                }

                @Override
                public void onPostResponse() {
                    RecargaLog.logging("script", "onPostResponse", null);
                }

                @Override
                public void onCancel(CriarUsuarioResponse result) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable t, CriarUsuarioResponse result) throws RecargaException {
                    // Errors during the call show the same server-unavailable message as a null
                    // result.
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaComunicacaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            }, criarUsuarioRequest, context);

        } catch (GenerateSignatureException e) {
            // A GenerateSignatureException from updateDataUser is logged and reported with the
            // same server-unavailable message.
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            mViewImpl.falhaComunicacaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }

    }


    @Override
    public void setView(ComplementarCadContract.View view) {
        // Replaces the view that init and every callback talk to.
        mViewImpl = view;
    }

    @Override
    public void unsubscribe() {

    }
}
