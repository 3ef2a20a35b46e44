/*
 * Loads the current user's profile into the edit screen and sends edited profile data to the
 * server. The constructor stores the view and application, creates a ComplementarCadastroService
 * and reads the AplicacaoVO. It then runs init, which shows the cached user data or reports a load
 * failure. setDadosPerfil turns a validated CadastroVO into a CriarUsuarioRequest, shows progress
 * and calls updateDataUser. The callback hides progress and routes the result: status 0 updates
 * the cached name and birth date and reports success, status 10 reports an invalid login, and
 * anything else reports an update failure. setView replaces the view that all later callbacks
 * report to.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.reflection.GetDataReflection;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroService;

import org.apache.commons.lang.StringUtils;

public class EditarPerfilPresenter implements EditarPerfilContract.Presenter {

    /**
     * Tag used when logging signature errors.
     */
    private final String TAG = EditarPerfilPresenter.class.getSimpleName();
    private EditarPerfilContract.View mViewImpl;
    private BaseApplication mBaseApplication;
    private ComplementarCadastroService mCadastroService;
    private AplicacaoVO mAplicacaoVO;

    public EditarPerfilPresenter(EditarPerfilContract.View view, BaseApplication application) {
        this.mViewImpl = view;
        this.mBaseApplication = application;
        this.mCadastroService = new ComplementarCadastroService();
        this.mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();
        init(application);
    }

    /**
     * Walks the chain from application to UsuarioVO to initialization data to dadosUsuario; a null
     * anywhere on it reports a load failure and fills nothing.
     */
    private void init(BaseApplication app) {
        if (app == null) {
            mViewImpl.falhaAoTentarCarregarDados();
            return;
        }
        if (app.getUsuarioVO() == null) {
            mViewImpl.falhaAoTentarCarregarDados();
            return;
        }
        if (app.getUsuarioVO().getDadosUsuarioInicializacao() == null) {
            mViewImpl.falhaAoTentarCarregarDados();
            return;
        }
        if (app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario == null) {
            mViewImpl.falhaAoTentarCarregarDados();
            return;
        }

        DadosPedidosUsuarioInicializacaoDTO dadosUsuarioInicializacaoDTO = app.getUsuarioVO().getDadosUsuarioInicializacao();
        mViewImpl.updateDadosPerfil(dadosUsuarioInicializacaoDTO.dadosUsuario);
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setDadosPerfil(CadastroVO cadastroVO, final Context context) {

        mViewImpl.showProgress(true);
        final CriarUsuarioRequest criarUsuarioRequest = new CriarUsuarioRequest();
        // The application id comes from the app-type enum, and the terminal code comes from the
        // running application.
        criarUsuarioRequest.idAplicacao = this.mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        criarUsuarioRequest.codigoTerminal = mBaseApplication.getIdTerminal();
        criarUsuarioRequest.nome = cadastroVO.getNome();
        criarUsuarioRequest.email = cadastroVO.getEmail();
        criarUsuarioRequest.setCpf(cadastroVO.getCpf());
        criarUsuarioRequest.dataNascimento = cadastroVO.getDataNacimento();
        // Expects the 11-digit phone left by the helper's validation. For example, "11987654321"
        // gives ddd "11" and celular "987654321". A value shorter than two characters makes
        // substring throw.
        criarUsuarioRequest.celular = cadastroVO.getNumeroCelular().substring(2);
        criarUsuarioRequest.ddd = cadastroVO.getNumeroCelular().substring(0, 2);

        try {
            this.mCadastroService.updateDataUser(new CallbackTask<CriarUsuarioResponse>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onSuccess(CriarUsuarioResponse criarUsuarioResponse) throws RecargaException {
                    mViewImpl.showProgress(false);
                    if (criarUsuarioResponse == null) {
                        mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    }
                    // Prepared before branching, but used only by the generic-failure branch: the
                    // server's descricaoErro if present, otherwise the default "server
                    // unavailable" text.
                    String msgDescricaoErro = StringUtils.isNotEmpty(criarUsuarioResponse.descricaoErro) ? criarUsuarioResponse.descricaoErro : context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel);
                    // Status 0 means the update succeeded.
                    if (criarUsuarioResponse.statusTransacao == 0) {
                        UsuarioVO usuarioVO = mBaseApplication.getUsuarioVO();
                        DadosUsuarioDTO dadosUsuarioDTO = usuarioVO.getDadosUsuarioInicializacao().dadosUsuario;
                        // Only name and birth date from the request are written into the cached
                        // user DTO, through reflection on the fields "nomeUsuario" and
                        // "dataNascimento".
                        GetDataReflection.set(dadosUsuarioDTO, "nomeUsuario", criarUsuarioRequest.nome);
                        GetDataReflection.set(dadosUsuarioDTO, "dataNascimento", criarUsuarioRequest.dataNascimento);
                        usuarioVO.getDadosUsuarioInicializacao().dadosUsuario = dadosUsuarioDTO;
                        mViewImpl.atualizadoComSucesso(criarUsuarioResponse);
                    } else {
                        // Status 10 is treated as an invalid login, using the server's text or a
                        // fixed fallback message.
                        if (criarUsuarioResponse.statusTransacao.equals(10)) {
                            String msgDescricaoLoginInvalido = StringUtils.isNotEmpty(criarUsuarioResponse.descricaoErro) ? criarUsuarioResponse.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                            mViewImpl.falhaLoginInvalido(msgDescricaoLoginInvalido);
                        } else {
                            mViewImpl.falhaAtualizarDados(msgDescricaoErro);
                        }
                    }
                }

                @Override
                public void onCancel(CriarUsuarioResponse criarUsuarioResponse) {
                    // A cancelled call only hides progress; no message is shown.
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable throwable, CriarUsuarioResponse criarUsuarioResponse) throws RecargaException {
                    mViewImpl.showProgress(false);
                    // Any error is reported with the same generic "server unavailable" message,
                    // whatever the throwable or response holds.
                    mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onProgress(Integer... integers) {
                }

                @Override
                public void onPostResponse() {
                }

            }, criarUsuarioRequest, context);
        } catch (GenerateSignatureException ex) {
            // A signature failure thrown while the call is being prepared is logged and reported
            // to the user as a server communication failure.
            RecargaLog.logging(TAG, "ERROR", ex);
            mViewImpl.falhaComunicaoServidor(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    @Override
    public void setView(EditarPerfilContract.View view) {
        // Later callbacks, including those of a request already in flight, report to the newly set
        // view.
        this.mViewImpl = view;
    }
}
