package br.com.solsaza.rpc.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stub.servidor.ServidorMobile;

/**
 * What the app tests share: the app class as a device starts it, the stand-in mobile server, the app's start,
 * the next screen an activity opens and the server paths the app called. A test class runs with
 * {@code @Config(application = AppTeste.AplicacaoDispositivo.class)} and extends this class, which starts the server
 * before its tests ({@link #iniciaServidor()}) and stops it after them ({@link #paraServidor()}).
 */
public class AppTeste {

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

    public static ServidorMobile servidor;

    protected AppTeste() {
    }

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

    /** Posts a request to the stand-in server as the app does, checks it was accepted and returns the answer. */
    public static JsonObject envia(String caminho, Object pedido) throws Exception {
        HttpURLConnection conexao = (HttpURLConnection) new URL(RestClientWS.getUrlServidor() + caminho).openConnection();
        conexao.setRequestMethod("POST");
        conexao.setDoOutput(true);
        try (OutputStream saida = conexao.getOutputStream()) {
            saida.write(new Gson().toJson(pedido).getBytes(StandardCharsets.UTF_8));
        }
        try (Reader resposta = new InputStreamReader(conexao.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(resposta).getAsJsonObject();
            assertEquals(0, json.get("statusTransacao").getAsInt());
            return json;
        }
    }

    /** An activated account on the server, with the password as the app sends it. */
    public static void criaUsuarioAtivo(String nome, String email, String cpf, String senha) throws Exception {
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = nome;
        cadastro.email = email;
        cadastro.setCpf(cpf);
        cadastro.senha = CryptPasswd.execute(senha.getBytes());
        envia("/config/criarUsuario", cadastro);
        UsuarioConfirmaCadastroRequest ativacao = new UsuarioConfirmaCadastroRequest();
        ativacao.email = email;
        ativacao.token = servidor.codigoAtivacao(email);
        envia("/config/confirmaCadastroUsuario", ativacao);
    }

    /** Launches the app's launcher activity and returns the screen it opens; {@link #chamadas()} then lists the start's calls. */
    public static Intent iniciaAplicacao() throws InterruptedException {
        ShadowLog.clear();
        InicializacaoActivity inicializacao = Robolectric.buildActivity(InicializacaoActivity.class).setup().get();
        return proximaTela(inicializacao);
    }

    /** Fills the login screen the intent opens and taps "Entrar"; returns the login activity. */
    public static LoginActivity entra(Intent telaLogin, String email, String senha) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, telaLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_email_field)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_field_id)).setText(senha);
        login.findViewById(R.id.btn_entrar).performClick();
        return login;
    }

    /** The server paths the app posted since the last {@link #iniciaAplicacao()} (or ShadowLog.clear()), once its queued requests are sent. */
    public static List<String> chamadas() throws InterruptedException {
        CountDownLatch filaVazia = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(filaVazia::countDown);
        assertTrue(filaVazia.await(30, TimeUnit.SECONDS));
        List<String> chamadas = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RestClientWS")) {
            if (item.msg.startsWith("POST ")) {
                chamadas.add(item.msg.substring(item.msg.indexOf("/", "POST http://".length())));
            }
        }
        return chamadas;
    }

    /** Runs the main looper while the background requests answer, up to 30 s, until the activity opens a screen. */
    public static Intent proximaTela(Activity activity) throws InterruptedException {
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

    /** Runs the looper until the screen shows a dialog, up to 30 s, and returns its message. */
    public static String esperaDialogo(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialogo : ShadowDialog.getShownDialogs()) {
                TextView mensagem = dialogo.findViewById(R.id.text_view_message);
                if (dialogo.isShowing() && mensagem != null) {
                    return mensagem.getText().toString();
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " não mostrou nenhum diálogo em 30 s");
    }

}
