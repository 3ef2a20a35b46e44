package br.com.solsaza.rpc.android.core.view.login;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroActivity;

import com.android.okhttp.HttpsHandler;
import com.android.okhttp.internal.tls.OkHostnameVerifier;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Date;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import io.paperdb.Paper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import stub.facebook.GraphServidor;

/**
 * Facebook log-in (A3) with the real Facebook SDK: the screen starts Facebook's login activity, the test hands
 * back the result that activity returns on a device, and the SDK asks the Graph stand-in for the profile over HTTPS.
 * The SDK builds https://graph.&lt;domain&gt;; the test points the domain at the stand-in and trusts only its certificate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
// the JDK's TLS at both ends: Robolectric's Conscrypt, put first among the providers, breaks its EC set-up
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginFacebookTest {

    private static final String DOMINIO = "facebook.test";

    @ClassRule
    public static final TemporaryFolder PASTA = new TemporaryFolder();

    private static GraphServidor graph;
    private static SSLSocketFactory tlsPadrao;
    private static HostnameVerifier verificadorPadrao;

    @BeforeClass
    public static void iniciaServidores() throws Exception {
        // graph.facebook.test is found through a hosts file for this JVM (a JVM per test class; the name
        // service reads the property when it starts, i.e. at the first address lookup)
        File hosts = PASTA.newFile("hosts");
        Files.writeString(hosts.toPath(), "127.0.0.1 localhost graph." + DOMINIO + "\n");
        System.setProperty("jdk.net.hosts.file", hosts.getPath());
        AppTeste.iniciaServidor();
        graph = GraphServidor.iniciar("graph." + DOMINIO);
        KeyStore confiaveis = KeyStore.getInstance("PKCS12");
        confiaveis.load(null, null);
        confiaveis.setCertificateEntry("graph", graph.getCertificado());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(confiaveis);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        tlsPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // https as on a device: Android's own HttpURLConnection (the JVM's cannot send the GET the SDK opens in
        // streaming mode) with the device's default host name check
        verificadorPadrao = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        HttpsHandler https = new HttpsHandler();
        URL.setURLStreamHandlerFactory(protocolo -> "https".equals(protocolo) ? https : null);
    }

    @AfterClass
    public static void paraServidores() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tlsPadrao);
        HttpsURLConnection.setDefaultHostnameVerifier(verificadorPadrao);
        graph.parar();
        AppTeste.paraServidor();
    }

    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
        FacebookSdk.setFacebookDomain(DOMINIO + ":" + graph.getPorta());
    }

    @Test
    public void loginFacebookDeContaNovaPedeOComplementoDoCadastro() throws Exception {
        graph.registraToken("token-facebook-bia", "2109876543", "Bia Facebook", "bia@gmail.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppTeste.iniciaAplicacao()).setup().get();
        ShadowActivity.IntentForResult pedido = tocaFacebook(login);

        login.onActivityResult(pedido.requestCode, Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.createTokenResult(pedidoLogin(pedido), token(pedido, "token-facebook-bia", "2109876543"))));
        // a new account without CPF: the server answers 39 and the user completes the registration
        assertEquals(ComplementarCadastroActivity.class.getName(), proximaTela(login).getComponent().getClassName());
        assertTrue(AppTeste.chamadas().contains("/config/loginFacebook"));
        DadosUsuarioDTO usuario = ((BaseApplication) login.getApplication()).getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario;
        assertEquals("2109876543", usuario.idFacebook);
        assertEquals("bia@gmail.com", usuario.getEmail());
    }

    @Test
    public void cancelarNoFacebookFicaNoLoginEErroMostraAFalha() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppTeste.iniciaAplicacao()).setup().get();
        ShadowActivity.IntentForResult pedido = tocaFacebook(login);
        login.onActivityResult(pedido.requestCode, Activity.RESULT_CANCELED, new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.createCancelResult(pedidoLogin(pedido), "User canceled log in.")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());

        pedido = tocaFacebook(login);
        login.onActivityResult(pedido.requestCode, Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.createErrorResult(pedidoLogin(pedido), "Login Error", "Invalid Scopes: email", "100")));
        assertEquals(login.getString(R.string.falha_tentar_logar), AppTeste.esperaDialogo(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppTeste.chamadas().contains("/config/loginFacebook"));
    }

    /** Taps the Facebook button; returns the start of Facebook's login activity (and drops it from the started list). */
    private static ShadowActivity.IntentForResult tocaFacebook(LoginActivity login) {
        login.findViewById(R.id.constraintLayout41).performClick();
        ShadowActivity.IntentForResult pedido = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), pedido.intent.getComponent().getClassName());
        shadowOf(login).getNextStartedActivity();
        return pedido;
    }

    /** The login request the SDK put into the intent for Facebook's activity. */
    private static LoginClient.Request pedidoLogin(ShadowActivity.IntentForResult pedido) {
        return pedido.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    /** The access token Facebook issues for the request: the permissions asked, for an hour. */
    private static AccessToken token(ShadowActivity.IntentForResult pedido, String token, String idUsuario) {
        LoginClient.Request pedidoLogin = pedidoLogin(pedido);
        return new AccessToken(token, pedidoLogin.getApplicationId(), idUsuario, pedidoLogin.getPermissions(), null, null,
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600000L), new Date(), null);
    }
}
