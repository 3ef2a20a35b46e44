/*
 * Presenter for the profile edit screen. The constructor shows the cached user data, or a load
 * error if any link of that data is missing. submitRegistration builds a CriarUsuarioRequest from
 * the form and passes it, along with a response callback, to the e_2 runner's d method. Status 0
 * patches the cached user's name and birth date and shows a confirmation dialog. Status 10 reports
 * an invalid login, and other statuses show the server's message in a dialog. Null responses,
 * errors and signature failures all report a communication failure. Most calls cast the view to
 * EditarPerfilActivity, so the view must be that activity.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.perfil.EditarPerfilActivity;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import callback.ResponseCallback;
import app.compra.AplicacaoHelper;
import reflection.ReflectionUtils;
import text.StringUtils;

public final class ProfileUpdatePresenter {
    private ProfileView view;
    private BaseApplication app;
    private androidx.core.content.e_2 taskRunner;
    /**
     * This is read once in the constructor and later supplies the application id for each request.
     */
    private AplicacaoVO aplicacao;
    private final String tag = ProfileUpdatePresenter.class.getSimpleName();

    public ProfileUpdatePresenter(ProfileView view, BaseApplication app) {
        this.view = view;
        this.app = app;
        this.taskRunner = new androidx.core.content.e_2();

        this.aplicacao = this.app.getAplicacao();
        // Each link of the user-data chain is checked in turn, and the first null found shows the
        // load error instead of the form.
        if (app == null) {
            ((EditarPerfilActivity) view).showLoadError();
        } else if (this.app.getUsuario() == null) {
            ((EditarPerfilActivity) view).showLoadError();
        } else if (this.app.getUsuario().getDadosUsuarioInicializacao() == null) {
            ((EditarPerfilActivity) view).showLoadError();
        } else if (this.app.getUsuario().getDadosUsuarioInicializacao().dadosUsuario == null) {
            ((EditarPerfilActivity) view).showLoadError();
        } else {
            DadosUsuarioDTO dados = this.app.getUsuario().getDadosUsuarioInicializacao().dadosUsuario;
            ((EditarPerfilActivity) view).showUserData(dados);
        }
    }

    public final void submitRegistration(CadastroVO user, final Context context) {
        // Progress is switched on before the request is built; the response callbacks switch it
        // off again.
        this.view.showProgress(true);


        final CriarUsuarioRequest request = new CriarUsuarioRequest();
        request.idAplicacao = AplicacaoHelper.getIdAplicacao(this.aplicacao);
        request.codigoTerminal = this.app.getIdTerminal();
        request.nome = user.getNome();
        request.email = user.getEmail();
        request.setCpf(user.getCpf());
        request.dataNascimento = user.getDataNacimento();

        // o número do celular começa com os dois dígitos do DDD
        request.celular = user.getNumeroCelular().substring(2);
        // The first two characters become the area code and the rest the number; for example,
        // "11987654321" gives ddd "11" and celular "987654321". Input shorter than two characters
        // throws StringIndexOutOfBoundsException.
        request.ddd = user.getNumeroCelular().substring(0, 2);
        try {
            // The callback methods may run after this method returns, so the request and context
            // are final and captured; onSuccess reads the submitted name and birth date back from
            // the request.
            this.taskRunner.d(new ResponseCallback<CriarUsuarioResponse>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(CriarUsuarioResponse result) {
                    ResponseLojaVirtualDTO dados = result;
                    ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this).showProgress(false);
                    if (dados == null) {
                        ProfileView profileView = ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this);
                        String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);

                        ((EditarPerfilActivity) profileView).falhaComunicaoServidor(message);
                    } else {
                        // The server's error text is preferred, and a missing or empty one falls
                        // back to the generic communication message. The value is used only in the
                        // branch for unrecognized statuses.
                        String mensagem = StringUtils.isNotEmpty(dados.descricaoErro) ? dados.descricaoErro : context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);

                        // Status 0 is the success path; the cached user is updated to match what
                        // was submitted.
                        if (dados.statusTransacao == 0) {
                            UsuarioVO usuario = ProfileUpdatePresenter.getApplication(ProfileUpdatePresenter.this).getUsuario();

                            DadosUsuarioDTO user = usuario.getDadosUsuarioInicializacao().dadosUsuario;
                            // The fields are set by name through ReflectionUtils, so renaming them
                            // in DadosUsuarioDTO would not be caught at compile time. Only the
                            // name and birth date are patched locally.
                            ReflectionUtils.set(user, "nomeUsuario", request.nome);
                            ReflectionUtils.set(user, "dataNascimento", request.dataNascimento);

                            usuario.getDadosUsuarioInicializacao().dadosUsuario = user;

                            EditarPerfilActivity activity = (EditarPerfilActivity) ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this);
                            // The dialog is built only for a valid activity, and any exception
                            // while building or showing it is logged, never thrown out of the
                            // callback.
                            if (RecargaUtils.isActivityValid(activity)) {
                                try {
                                    Dialog dialog = activity.dialogDefaultBasic(activity, R.color.blue,
                                            activity.getString(R.string.label_ponto_certo_bilhete),
                                            "Cadastro alterado com sucesso!",
                                            new ProfileDialogListener(activity));
                                    if(!dialog.isShowing()){
                                        dialog.show();
                                    }
                                } catch (Exception e) {
                                    RecargaLog.logging(activity.getClass().getSimpleName(), "ERRO: ", e);
                                }
                            }

                        } else if (dados.statusTransacao.equals(10)) {
                            // For status 10 the server's text is preferred, with a fixed
                            // invalid-login message as the fallback.
                            String msg = StringUtils.isNotEmpty(dados.descricaoErro) ? dados.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                            ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this).falhaLoginInvalido(msg);
                        } else {
                            // Any other status shows the chosen message in a dialog whose confirm
                            // button leads to the progress screen through
                            // ProfileDialogAltListener.
                            EditarPerfilActivity activity = (EditarPerfilActivity) ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this);
                            if (RecargaUtils.isActivityValid(activity)) {
                                try {
                                    Dialog dialog = activity.dialogDefaultBasic(activity, R.color.corApp,
                                            activity.getString(R.string.label_ponto_certo_bilhete), mensagem,
                                            new ProfileDialogAltListener(activity));

                                    if(!dialog.isShowing()){
                                        dialog.show();
                                    }
                                } catch (Exception e) {
                                    RecargaLog.logging(activity.getClass().getSimpleName(), "ERRO: ", e);
                                }
                            }

                        }
                    }

                }

                @Override
                public void onNext(CriarUsuarioResponse result) {
                    // onNext only clears the progress indicator and leaves all other UI unchanged.
                    ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this).showProgress(false);
                }

                @Override
                public void onerror(Throwable error, CriarUsuarioResponse result) {
                    // The error and any partial result are ignored, and the user always sees the
                    // generic communication message.
                    ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this).showProgress(false);
                    ProfileView profileView = ProfileUpdatePresenter.getView(ProfileUpdatePresenter.this);
                    String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);

                    ((EditarPerfilActivity) profileView).falhaComunicaoServidor(message);
                }
            }, request, context);
        } catch (GenerateSignatureException e) {
            // The exception is thrown by the d call itself, so the failure is logged under this
            // presenter's tag and reported directly on the view.
            RecargaLog.logging(tag, "ERROR", e);

            ProfileView profileView = this.view;
            String message = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);

            ((EditarPerfilActivity) profileView).falhaComunicaoServidor(message);
        }
    }


    /**
     * These static accessors let the anonymous callback reach the presenter's view and
     * application.
     */
    static ProfileView getView(ProfileUpdatePresenter presenter) {
        return presenter.view;
    }

    static BaseApplication getApplication(ProfileUpdatePresenter presenter) {
        return presenter.app;
    }
}
