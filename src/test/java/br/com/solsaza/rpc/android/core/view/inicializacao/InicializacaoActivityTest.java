package br.com.solsaza.rpc.android.core.view.inicializacao;

import static br.com.solsaza.rpc.android.AppTeste.chamadas;
import static br.com.solsaza.rpc.android.AppTeste.iniciaAplicacao;
import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import java.util.List;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Start-up (A1) against the stand-in mobile server: a new install goes from InicializacaoActivity
 * to the login; once the user has logged in on this terminal, the next start goes to Home.
 * Prints the screen each start reaches and the server calls it made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class InicializacaoActivityTest extends AppTeste {

    private static final String EMAIL = "maria@teste.com.br";
    private static final String SENHA = "Senha123";

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
    }

    @Test
    public void novaInstalacaoVaiAoLoginEUsuarioLogadoVaiAHome() throws Exception {
        Intent tela = inicia("nova instalação");
        assertEquals(LoginActivity.class.getName(), tela.getComponent().getClassName());
        assertTrue(chamadas().contains("/config/realizarCadastroMobile"));

        AppTeste.criaUsuarioAtivo("Maria Teste", EMAIL, "529.982.247-25", SENHA);

        // logs in on the login screen the start opened
        LoginActivity login = AppTeste.entra(tela, EMAIL, SENHA);
        assertEquals(HomeActivity.class.getName(), proximaTela(login).getComponent().getClassName());

        // a new start on the same terminal, with nothing of the session kept in memory
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUsuarioVO(null);
        tela = inicia("usuário logado");
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        // the terminal saved by the first start is not registered again
        assertFalse(chamadas().contains("/config/realizarCadastroMobile"));
    }

    private static Intent inicia(String caso) throws InterruptedException {
        Intent tela = iniciaAplicacao();
        List<String> chamadas = chamadas();
        System.out.println("Inicialização (" + caso + "): servidor " + chamadas + " -> tela "
                + tela.getComponent().getShortClassName());
        return tela;
    }
}
