/*
 * Tests the address screen for a user who is logged in and activated. The CEP field is checked on
 * the screen first; a valid one is looked up on the server, whose answer either fills the address
 * fields or opens an error dialog. Saving sends /config/cadastroEndereco, and OK on the success
 * dialog goes to Home with the user marked as having an address. The local esperaDialogo waits for
 * a dialog other than one already seen, so the success dialog is not confused with the earlier
 * error dialog.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering the address (A6) of a logged-in user against the stand-in mobile server: the CEP lookup
 * (/config/buscar/cep) fills the address, /config/cadastroEndereco saves it and OK goes to Home; an unknown
 * CEP shows the server's answer and a short one is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CadastroEnderecoActivityTest extends AppTeste {

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        // Paper.book().destroy() removes everything saved in the default book.
        Paper.book().destroy();
    }

    @Test
    public void buscaOCepECadastraOEndereco() throws Exception {
        // The app is started before the user exists, and entra uses the intent of the first
        // screen.
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Rita Teste", "rita@teste.com.br", "529.982.247-25", "Senha123");
        Intent home = proximaTela(AppTeste.entra(tela, "rita@teste.com.br", "Senha123"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // Built with no intent; the user comes from the application left by the log-in above.
        CadastroEnderecoActivity endereco = Robolectric.buildActivity(CadastroEnderecoActivity.class).setup().get();
        // Four digits, shorter than a CEP, so the field shows an error and no request is made.
        texto(endereco, R.id.edit_cep_id, "0131");
        endereco.findViewById(R.id.bt_pesquisa_cep_id).performClick();
        assertTrue(((EditText) endereco.findViewById(R.id.edit_cep_id)).getError() != null);

        // Eight digits pass the screen's check, so the server is asked and answers that the CEP is
        // unknown.
        texto(endereco, R.id.edit_cep_id, "99999999");
        endereco.findViewById(R.id.bt_pesquisa_cep_id).performClick();
        // Passing null means any showing dialog counts.
        Dialog erro = esperaDialogo((Dialog) null);
        assertEquals("CEP não encontrado", ((TextView) erro.findViewById(R.id.text_view_value_id)).getText().toString());
        // Closed before the next search, so the dialogs do not stack.
        erro.findViewById(R.id.btn_ok_id).performClick();

        texto(endereco, R.id.edit_cep_id, "01310100");
        endereco.findViewById(R.id.bt_pesquisa_cep_id).performClick();
        // Waits up to 30 s for the lookup's answer to fill the district field.
        for (int i = 0; i < 600 && ((EditText) endereco.findViewById(R.id.edit_bairro_id)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Bela Vista", ((EditText) endereco.findViewById(R.id.edit_bairro_id)).getText().toString());
        assertEquals("SP", ((EditText) endereco.findViewById(R.id.edit_estado_id)).getText().toString());
        // The house number is not filled by the lookup, so it is typed in before saving.
        texto(endereco, R.id.edit_numero, "1000");
        endereco.findViewById(R.id.bt_continuar_cadastro_id).performClick();
        // The error dialog is passed so only a newer dialog, the save's answer, is returned.
        Dialog sucesso = esperaDialogo(erro);
        assertEquals("Cadastro efetuado com sucesso!", ((TextView) sucesso.findViewById(R.id.text_view_value_id)).getText().toString());
        assertTrue(AppTeste.chamadas().contains("/config/cadastroEndereco"));

        sucesso.findViewById(R.id.btn_ok_id).performClick();
        assertEquals(HomeActivity.class.getName(), proximaTela(endereco).getComponent().getClassName());
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Saving the address also updates the in-memory user flag.
        assertTrue(app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.flagEnderecoCadastrado);
    }

    private static void texto(CadastroEnderecoActivity tela, int campo, String valor) {
        ((EditText) tela.findViewById(campo)).setText(valor);
    }

    /** Runs the looper until a dialog other than the given one shows, up to 30 s. */
    private static Dialog esperaDialogo(Dialog anterior) throws InterruptedException {
        // 600 rounds of 50 ms make the 30 s in the error message; each round first runs the main
        // looper so answers from the request threads can open their dialogs.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            // Only a showing dialog that differs from the one passed in counts.
            if (dialogo != null && dialogo != anterior && dialogo.isShowing()) {
                return dialogo;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nenhum diálogo em 30 s");
    }
}
