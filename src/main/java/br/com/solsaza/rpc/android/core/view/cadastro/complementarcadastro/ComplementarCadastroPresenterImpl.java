/*
 * Builds the create-user request from the completed form, sends it through UpdateUserTask and
 * routes the outcome back to the activity. The constructor prefills the form from the user's
 * initialization data. criarUsuario shows progress, fills a CriarUsuarioRequest and hands a
 * ServiceCallback to updateUser, whose onSuccess branches on statusTransacao. The view is downcast
 * to ComplementarCadastroActivity throughout, so only that activity can be passed in.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.app.Dialog;
import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import platform.client.core.service.common.api.network.callback.ServiceCallback;
import shared.support.common.utils.LayoutUtils;

public class ComplementarCadastroPresenterImpl implements ComplementarCadastroPresenter {

    private ComplementarCadastroView view;
    /**
     * One task instance is reused for every submission from this presenter.
     */
    private final UpdateUserTask updateUserTask;
    private final BaseApplication baseApplication;
    /**
     * Read once at construction; its id goes into every request as idAplicacao.
     */
    private AplicacaoVO aplicacao;

    public ComplementarCadastroPresenterImpl(
            ComplementarCadastroView view,
            DadosPedidosUsuarioInicializacaoDTO resultPedidosInicializacao,
            BaseApplication application) {
        this.view = view;
        updateUserTask = new UpdateUserTask();
        baseApplication = application;
        this.aplicacao = application.getAplicacao();
        // resultPedidosInicializacao must not be null; a null dadosUsuario skips prefilling and
        // leaves the form as the layout defines it.
        DadosUsuarioDTO dadosUsuario = resultPedidosInicializacao.dadosUsuario;
        if (dadosUsuario != null) {
            CadastroVO cadastroVO = new CadastroVO();
            // Only non-null server values are copied, so CadastroVO keeps its own defaults for the
            // rest.
            if (dadosUsuario.getEmail() != null) cadastroVO.setEmail(dadosUsuario.getEmail());
            if (dadosUsuario.getCelular() != null)
                cadastroVO.setNumeroCelular(dadosUsuario.getCelular());
            if (dadosUsuario.getNomeUsuario() != null)
                cadastroVO.setNome(dadosUsuario.getNomeUsuario());
            if (dadosUsuario.getCpf() != null) cadastroVO.setCpf(dadosUsuario.getCpf());
            // The separators are removed before display, for example 01/02/1990 becomes 01021990,
            // so the birth-date field receives the date without slashes.
            if (dadosUsuario.getDataNascimento() != null)
                cadastroVO.setDataNacimento(dadosUsuario.getDataNascimento().replace("/", ""));
            ((ComplementarCadastroActivity) view).fillFields(cadastroVO);
        }
    }

    /**
     * Runs up to the updateUser call and then returns; the outcome arrives later through the
     * callback. The form must already be validated, because the phone number is split by position.
     */
    public void criarUsuario(CadastroVO cadastro, Context context) {
        // Every callback path below turns progress off again.
        view.showProgress(true);
        CriarUsuarioRequest criarUsuarioRequest = new CriarUsuarioRequest();
        criarUsuarioRequest.idAplicacao = LayoutUtils.idOf(aplicacao);
        criarUsuarioRequest.codigoTerminal = baseApplication.getIdTerminal();
        criarUsuarioRequest.nome = cadastro.getNome();
        criarUsuarioRequest.email = cadastro.getEmail();
        criarUsuarioRequest.setCpf(cadastro.getCpf());
        criarUsuarioRequest.senha = cadastro.getSenha();
        String dataNasc = cadastro.getDataNacimento();
        criarUsuarioRequest.dataNascimento = dataNasc;
        // the first two digits of the phone number are the area code
        criarUsuarioRequest.celular = cadastro.getNumeroCelular().substring(2);
        // A number stored as 11987654321 gives ddd 11 and celular 987654321; substring requires at
        // least two characters.
        criarUsuarioRequest.ddd = cadastro.getNumeroCelular().substring(0, 2);
        try {
            updateUserTask.updateUser(new ServiceCallback() {
                @Override
                public void onSuccess(Object result) {
                    CriarUsuarioResponse resultCriarCadastro = (CriarUsuarioResponse) result;
                    view.showProgress(false);
                    // A null result is handled like onError: it is reported as the server being
                    // unreachable.
                    if (resultCriarCadastro == null) {
                        ((ComplementarCadastroActivity) view).showErrorAndBack(context.getResources().getString(
                                R.string.msg_comunicacao_com_servidor_nao_disponivel));
                    } else {
                        // When the check on descricaoErro returns true, the server's own text is
                        // used; otherwise the falha_tentar_logar string is used.
                        String sError = org.apache.commons.lang.StringUtils.isNotEmpty(resultCriarCadastro.descricaoErro)
                                ? resultCriarCadastro.descricaoErro
                                : context.getResources().getString(R.string.falha_tentar_logar);

                        // Status 0 switches the activity to the recharge panel; status 10 goes to
                        // falhaLoginInvalido with its own fallback text; any other value shows
                        // sError in a dialog.
                        if (resultCriarCadastro.statusTransacao == 0) {
                            ((ComplementarCadastroActivity) view)
                                    .onCadastroSuccess(resultCriarCadastro);
                        } else if (resultCriarCadastro.statusTransacao.equals(10)) {
                            sError = org.apache.commons.lang.StringUtils.isNotEmpty(resultCriarCadastro.descricaoErro)
                                    ? resultCriarCadastro.descricaoErro
                                    : "Não foi possível carregar dados da compra! Login inválido!";
                            view.falhaLoginInvalido(sError);
                        } else {
                            ComplementarCadastroActivity activity = (ComplementarCadastroActivity) view;
                            if (RecargaUtils.isActivityValid(activity)) {
                                try {
                                    // Untitled dialog with no confirm action, so the user stays on
                                    // the form and can correct the data and resubmit; it is
                                    // guarded and logged like the activity's own dialogs.
                                    Dialog dialog = activity.dialogDefaultBasic(activity, R.color.red, "", sError, null);
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                } catch (Exception e) {
                                    String simpleName = activity.getClass().getSimpleName();
                                    LayoutUtils.logError(e, LayoutUtils.startMessage("ERRO: "), simpleName, e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, Object result) {
                    CriarUsuarioResponse resultCriarCadastro = (CriarUsuarioResponse) result;
                    // Any transport failure ends in showErrorAndBack, whose confirm action returns
                    // the user to LoginActivity.
                    view.showProgress(false);
                    ((ComplementarCadastroActivity) view).showErrorAndBack(context.getResources().getString(
                            R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onCancel(Object arg0) {
                    CriarUsuarioResponse resultCriarCadastro = (CriarUsuarioResponse) arg0;
                    // A cancelled request only hides progress; no message is shown and the form
                    // stays as it was.
                    view.showProgress(false);

                }

                @Override
                public void onProgress(Integer... progress) {
                    // Progress updates are only logged.
                    RecargaLog.logging("script", "onProgress", null);
                }
            }, criarUsuarioRequest, context);

        } catch (GenerateSignatureException e) {
            // If updateUser throws GenerateSignatureException, it is logged and reported to the
            // user the same way as a communication failure.
            RecargaLog.logging(ComplementarCadastroPresenterImpl.class.getSimpleName(),
                    "ERROR", e);
            ((ComplementarCadastroActivity) view).showErrorAndBack(context.getResources().getString(
                    R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
