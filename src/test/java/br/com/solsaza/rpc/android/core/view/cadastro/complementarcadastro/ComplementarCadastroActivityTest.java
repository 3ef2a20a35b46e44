package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivityTest;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Completing the registration (A5) after a Google log-in of a new account, against the stand-in mobile server:
 * the CPF, birth date and phone go to /config/atualizarUsuario, and the Google log-in then goes on to Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class ComplementarCadastroActivityTest extends AppTeste {

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
    }

    @Test
    public void completaOCadastroEOLoginGoogleSegueParaAHome() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tela).setup().get();
        login.findViewById(R.id.constraintLayout411).performClick();
        shadowOf(login).getNextStartedActivity();
        login.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                LoginActivityTest.contaGoogle("2098765", "token-id-google", "bruno@gmail.com", "Bruno Google")));
        Intent complemento = proximaTela(login);
        assertEquals(ComplementarCadastroActivity.class.getName(), complemento.getComponent().getClassName());

        ComplementarCadastroActivity cadastro = Robolectric.buildActivity(ComplementarCadastroActivity.class, complemento).setup().get();
        texto(cadastro, R.id.edit_cad_social_nome_completo_id, "Bruno Google");
        texto(cadastro, R.id.edit_cad_social_email_id, "bruno@gmail.com");
        texto(cadastro, R.id.edit_cad_social_data_nascimento_id, "20/03/1985");
        texto(cadastro, R.id.edit_cad_social_cpf_id, "11144477735");
        texto(cadastro, R.id.edit_cad_social_numero_celular_id, "21987654321");
        cadastro.findViewById(R.id.btn_cad_social_salvar_id).performClick();
        for (int i = 0; i < 600 && cadastro.findViewById(R.id.iclude_compre_recarga_id).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, cadastro.findViewById(R.id.iclude_compre_recarga_id).getVisibility());
        assertTrue(AppTeste.chamadas().contains("/config/atualizarUsuario"));

        // confirming logs in again with the Google data; the account now has its CPF
        cadastro.findViewById(R.id.btn_finaliza_ok).performClick();
        assertEquals(HomeActivity.class.getName(), proximaTela(cadastro).getComponent().getClassName());
    }

    private static void texto(Activity tela, int campo, String valor) {
        ((EditText) tela.findViewById(campo)).setText(valor);
    }
}
