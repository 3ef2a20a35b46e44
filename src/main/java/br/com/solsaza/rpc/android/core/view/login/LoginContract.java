/*
 * Defines the two sides of the login screen's model-view-presenter pair, both built on the shared
 * BaseContract types. The Presenter takes sign-in input from four sources: Facebook and Google
 * request DTOs, Firebase authentication tasks with provider data, a raw GoogleSignInResult, and a
 * LoginVO of typed credentials. The View receives the outcomes. These are failure callbacks with a
 * message, analytics events per provider with a success or error flag, and two distinct success
 * paths, each carrying the user's initialization data.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.content.Context;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import com.facebook.AccessToken;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface LoginContract {
    interface View extends BaseContract.BaseView {
        /**
         * Kept separate from falhaEmailSenhaInvalida, so the view can tell a general credential
         * failure from one about invalid credentials.
         */
        void falhaEmailSenha(@NotNull String mensagem);

        void falhaEmailSenhaInvalida(@NotNull String mensagem);

        void falhaLoginComGoogle(@NotNull String mensagem);

        /**
         * The login type arrives here as a String, while the Presenter side receives it as
         * TipoLoginEnum.
         */
        void sucessoLoginGoogle(@NotNull GoogleSignInAccount googleSignInAccount, @NotNull String tipoLogin);

        void googleSignInResultNull();

        void loginGoogleCancelado();


        void falhaComunicacaoServidor(@NotNull String mensagem);

        /**
         * The boolean tells the view whether the event records a success or an error.
         */
        void enviaEventoGoogle(@NotNull String tipoEvento, boolean sucessoErro);

        void enviaEventoFacebook(@NotNull String tipoEvento, boolean sucessoErro);

        void enviaEventoEmailSenha(@NotNull String tipoEvento, boolean sucessoErro);

        /**
         * One of two success outcomes, next to succefulSignInNextCompletarCadastro; both hand over
         * the same DTO type.
         */
        void successfulSignInStartActivityHome(@NotNull DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuarioInicializacaoDTO);

        void falhaNoLogin(@NotNull String mensagem);

        void succefulSignInNextCompletarCadastro(@NotNull DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuarioInicializacaoDTO);

        void falhaLoginComFacebook();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setDadosSignInFacebook(@NotNull Context context, @NotNull RequestUsuarioFacebookDTO usuarioDTO);

        void setDadosSignInGoogle(@NotNull final Context context, @NotNull RequestUsuarioGoogleDTO usuarioDTO);

        void setDadosGoogle(@NotNull final Context activity, @NotNull final Task<AuthResult> task, @NotNull TipoLoginEnum tipoLogin, @NotNull LoginVO loginVO, String tokenGoogle);

        void setDadosFacebook(@NotNull Context context, @NotNull final Task<AuthResult> task, @NotNull JSONObject json, @NotNull GraphResponse response, AccessToken currentAccessToken);

        /**
         * The result parameter is not annotated; the View has a separate googleSignInResultNull
         * callback.
         */
        void setGoogleSignInResult(GoogleSignInResult result);

        // coloca valores dentro LoginVO
        void setDadosUsuario(@NotNull LoginVO valores, @NotNull Context context);
    }
}
