/*
 * Callback object for a Facebook GraphRequest that carries the LoginActivity and the p_2 instance
 * given at construction, both kept in final fields.
 */
package app.view.listeners;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import com.facebook.GraphRequest;
import com.facebook.login.p_2;

public final class FacebookGraphCallback implements GraphRequest.e_2 {
    public final LoginActivity loginActivity;
    public final p_2 loginManager;

    public FacebookGraphCallback(LoginActivity loginActivity, p_2 loginManager) {
        this.loginActivity = loginActivity;
        this.loginManager = loginManager;
    }
}
