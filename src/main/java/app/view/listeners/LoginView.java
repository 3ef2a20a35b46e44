/*
 * Screen-side contract for a login flow: callers switch the loading state with showLoading and
 * hideLoading, report success or failure, and push text, user order data or a signed-in Google
 * account back to the view.
 */
package app.view.listeners;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import base.BaseView;

public interface LoginView extends BaseView {
    void hideLoading();

    void onLoginFailure();

    void onLoginSuccess();

    void showEmail(String str);

    void showError(String str);

    void showLoading();

    void showToken(String str);

    void showMessage(String message);
    void onUserDataLoaded(DadosPedidosUsuarioInicializacaoDTO response);
    void onGoogleSignIn(GoogleSignInAccount account);
}
