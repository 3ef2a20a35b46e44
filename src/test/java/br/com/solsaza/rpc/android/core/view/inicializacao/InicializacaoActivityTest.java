package br.com.solsaza.rpc.android.core.view.inicializacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stub.servidor.ServidorMobile;

/**
 * Start-up (A1) against the stand-in mobile server: a new install goes from InicializacaoActivity
 * to the login; once the user has logged in on this terminal, the next start goes to Home.
 * Prints the screen each start reaches and the server calls it made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InicializacaoActivityTest.AplicacaoDispositivo.class)
public class InicializacaoActivityTest {

    /**
     * The app's BaseApplication as a device starts it. There, FirebaseInitProvider (a provider the
     * manifest merger adds) initialises Firebase before Application.onCreate, and the runtime has a
     * default handler for uncaught exceptions, which Crashlytics passes crashes on to. Robolectric
     * runs no manifest provider and has no such handler; without one, Crashlytics calls
     * System.exit when an SDK background thread fails, which would end the test JVM.
     */
    public static class AplicacaoDispositivo extends BaseApplication {
        @Override
        public void onCreate() {
            Thread.setDefaultUncaughtExceptionHandler((thread, erro) ->
                    Log.e("AndroidRuntime", "FATAL EXCEPTION: " + thread.getName(), erro));
            FirebaseApp.initializeApp(this);
            super.onCreate();
        }
    }

    private static final String EMAIL = "maria@teste.com.br";
    private static final String SENHA = "Senha123";

    private static ServidorMobile servidor;
    /** The server paths the last start called. */
    private static List<String> chamadas;

    @BeforeClass
    public static void iniciaServidor() throws Exception {
        servidor = ServidorMobile.iniciar(0);
        System.setProperty(RestClientWS.PROPRIEDADE_URL_SERVIDOR, "http://127.0.0.1:" + servidor.getPorta());
    }

    @AfterClass
    public static void paraServidor() {
        servidor.parar();
        System.clearProperty(RestClientWS.PROPRIEDADE_URL_SERVIDOR);
    }

    @Test
    public void novaInstalacaoVaiAoLoginEUsuarioLogadoVaiAHome() throws Exception {
        Intent tela = iniciaAplicacao("nova instalação");
        assertEquals(LoginActivity.class.getName(), tela.getComponent().getClassName());
        assertTrue(chamadas.contains("/config/realizarCadastroMobile"));

        // an activated account on the server, with the password as the app sends it
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = "Maria Teste";
        cadastro.email = EMAIL;
        cadastro.setCpf("529.982.247-25");
        cadastro.senha = CryptPasswd.execute(SENHA.getBytes());
        envia("/config/criarUsuario", cadastro);
        UsuarioConfirmaCadastroRequest ativacao = new UsuarioConfirmaCadastroRequest();
        ativacao.email = EMAIL;
        ativacao.token = servidor.codigoAtivacao(EMAIL);
        envia("/config/confirmaCadastroUsuario", ativacao);

        // logs in on the login screen the start opened
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tela).setup().get();
        ((EditText) login.findViewById(R.id.login_email_field)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.login_password_field_id)).setText(SENHA);
        login.findViewById(R.id.btn_entrar).performClick();
        assertEquals(HomeActivity.class.getName(), proximaTela(login).getComponent().getClassName());

        // a new start on the same terminal, with nothing of the session kept in memory
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUsuarioVO(null);
        tela = iniciaAplicacao("usuário logado");
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        // the terminal saved by the first start is not registered again
        assertFalse(chamadas.contains("/config/realizarCadastroMobile"));
    }

    /** Posts a request to the stand-in server as the app does and checks it was accepted. */
    private static void envia(String caminho, Object pedido) throws Exception {
        HttpURLConnection conexao = (HttpURLConnection) new URL(RestClientWS.getUrlServidor() + caminho).openConnection();
        conexao.setRequestMethod("POST");
        conexao.setDoOutput(true);
        try (OutputStream saida = conexao.getOutputStream()) {
            saida.write(new Gson().toJson(pedido).getBytes(StandardCharsets.UTF_8));
        }
        try (Reader resposta = new InputStreamReader(conexao.getInputStream(), StandardCharsets.UTF_8)) {
            assertEquals(0, JsonParser.parseReader(resposta).getAsJsonObject().get("statusTransacao").getAsInt());
        }
    }

    /** Launches the app's launcher activity and returns the screen it opens. */
    private static Intent iniciaAplicacao(String caso) throws InterruptedException {
        ShadowLog.clear();
        InicializacaoActivity inicializacao = Robolectric.buildActivity(InicializacaoActivity.class).setup().get();
        Intent tela = proximaTela(inicializacao);
        // the requests the start queued before opening the screen have been sent once this runs
        CountDownLatch filaVazia = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(filaVazia::countDown);
        assertTrue(filaVazia.await(30, TimeUnit.SECONDS));
        chamadas = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RestClientWS")) {
            if (item.msg.startsWith("POST ")) {
                chamadas.add(item.msg.substring(item.msg.indexOf("/", "POST http://".length())));
            }
        }
        System.out.println("Inicialização (" + caso + "): servidor " + chamadas + " -> tela "
                + tela.getComponent().getShortClassName());
        return tela;
    }

    /** Runs the main looper while the background requests answer, up to 30 s, until the activity opens a screen. */
    private static Intent proximaTela(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent tela = shadowOf(activity).getNextStartedActivity();
            if (tela != null) {
                return tela;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " não abriu nenhuma tela em 30 s");
    }
}
