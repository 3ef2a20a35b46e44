package br.com.solsaza.rpc.android.core.view.progresso;

import static org.junit.Assert.assertEquals;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.ContaTeste;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A8: a logged-in user removes the account on ProgressoCadastroActivity; the app goes to the login, where the account no longer logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class ProgressoCadastroActivityTest extends AppTeste {

    private static final String EMAIL = "ana@teste.com.br";

    @Test
    public void excluirContaVaiAoLoginEContaNaoEntraMais() throws Exception {
        AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Ana Teste", EMAIL, "529.982.247-25", "Senha123");
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Senha123"));

        ProgressoCadastroActivity progresso = Robolectric.buildActivity(ProgressoCadastroActivity.class).setup().get();
        progresso.findViewById(R.id.image_remove_usuario_id).performClick();
        ContaTeste.clicaNoDialogo(R.id.btn_ok_id);     // "Tem certeza que deseja excluir seu cadastro?" SIM
        ContaTeste.clicaNoDialogo(R.id.btn_ok_id);     // the server's answer, Ok: ends the session
        assertEquals(".core.view.login.LoginActivity", ContaTeste.resultado(progresso));
        assertEquals("E-mail ou senha inválidos", ContaTeste.entra(EMAIL, "Senha123"));
        System.out.println("A8 chamadas: " + AppTeste.chamadas());
    }
}
