/*
 * Tests the two-step sign-up form reached from the login screen's create-account link. The first
 * step validates name, e-mail, e-mail confirmation, birth date, CPF and phone; the button hides
 * that step only when all pass. The second step takes the password and its confirmation and sends
 * /config/criarUsuario. The happy path waits for the success panel and logs in from it. The rules
 * test feeds the first step one bad field at a time, then checks the password rules and an e-mail
 * the server already has. The Paper store is wiped before each test, and abreCadastro and preenche
 * are shared by both tests.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Creating an account (A4) from the login screen the app's start opens, against the stand-in mobile server,
 * then logging in with it; and the form's rules (name, e-mail, CPF, phone, password) and the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CadastroActivityTest extends AppTeste {

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
    }

    @Test
    public void criaContaELoga() throws Exception {
        // Opened through the login screen, as a user reaches it.
        CadastroActivity cadastro = abreCadastro();
        preenche(cadastro, "Carla Souza", "carla@teste.com.br", "carla@teste.com.br", "10/05/1990", "52998224725", "11912345678");
        // The first step's button validates the six fields; hiding the first form means the form
        // moved on to the password step.
        cadastro.findViewById(R.id.bt_recarregar_id).performClick();
        assertEquals(View.GONE, cadastro.findViewById(R.id.constraint_lay_form_1_id).getVisibility());
        texto(cadastro, R.id.edit_cad_senha_id, "Senha123");
        texto(cadastro, R.id.edit_confirma_senha, "Senha123");
        cadastro.findViewById(R.id.btn_layout_cad_salvar_id).performClick();
        // Waits up to 30 s, running the main looper, for the success panel the server's answer
        // opens.
        for (int i = 0; i < 600 && cadastro.findViewById(R.id.iclude_compre_recarga_id).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, cadastro.findViewById(R.id.iclude_compre_recarga_id).getVisibility());
        assertTrue(AppTeste.chamadas().contains("/config/criarUsuario"));

        // the new account logs in with the password just created
        cadastro.findViewById(R.id.btn_finaliza_ok).performClick();
        // Where the success panel's button leads is only printed; the check is that it called the
        // log-in request.
        Intent tela = proximaTela(cadastro);
        System.out.println("Cadastro -> " + tela.getComponent().getShortClassName() + " " + AppTeste.chamadas());
        assertTrue(AppTeste.chamadas().contains("/config/validarLoginUsuario"));
    }

    @Test
    public void regrasDoFormularioEErroDoServidor() throws Exception {
        CadastroActivity cadastro = abreCadastro();
        // Each row breaks one field of an otherwise valid form: a single-word name, an e-mail with
        // no domain, a confirmation that differs, a CPF with wrong check digits, and a phone
        // number one digit short.
        String[][] casos = {
                {"Carla", "c@t.com.br", "c@t.com.br", "10/05/1990", "52998224725", "11912345678"},
                {"Carla Souza", "carla-teste", "carla-teste", "10/05/1990", "52998224725", "11912345678"},
                {"Carla Souza", "carla@teste.com.br", "outra@teste.com.br", "10/05/1990", "52998224725", "11912345678"},
                {"Carla Souza", "carla@teste.com.br", "carla@teste.com.br", "10/05/1990", "52998224700", "11912345678"},
                {"Carla Souza", "carla@teste.com.br", "carla@teste.com.br", "10/05/1990", "52998224725", "1132345678"},
        };
        // The field expected to show the error for each row, by the same index; the confirmation
        // mismatch is reported on the e-mail field, not on the confirmation field.
        int[] campos = {R.id.edit_cad_nome_completo_id, R.id.edit_layout_cad_email_id, R.id.edit_layout_cad_email_id,
                R.id.edit_layout_cad_cpf_id, R.id.edit_layout_cad_numero_celular_id};
        for (int i = 0; i < casos.length; i++) {
            // preenche clears every error first, so an error left by an earlier row cannot satisfy
            // this row's check.
            preenche(cadastro, casos[i]);
            cadastro.findViewById(R.id.bt_recarregar_id).performClick();
            assertTrue("caso " + i, ((EditText) cadastro.findViewById(campos[i])).getError() != null);
            // A refused row keeps the form on its first step.
            assertEquals("caso " + i, View.VISIBLE, cadastro.findViewById(R.id.constraint_lay_form_1_id).getVisibility());
        }

        // the e-mail of an existing account: the form passes, the server refuses it
        AppTeste.criaUsuarioAtivo("Carla Souza", "ja@teste.com.br", "111.444.777-35", "Senha123");
        preenche(cadastro, "Carla Souza", "ja@teste.com.br", "ja@teste.com.br", "10/05/1990", "52998224725", "11912345678");
        cadastro.findViewById(R.id.bt_recarregar_id).performClick();
        // A five-character password is refused on the screen, before any request.
        texto(cadastro, R.id.edit_cad_senha_id, "12345");
        texto(cadastro, R.id.edit_confirma_senha, "12345");
        cadastro.findViewById(R.id.btn_layout_cad_salvar_id).performClick();
        assertTrue(((EditText) cadastro.findViewById(R.id.edit_cad_senha_id)).getError() != null);
        texto(cadastro, R.id.edit_cad_senha_id, "Senha123");
        // A confirmation that differs is refused on the confirmation field.
        texto(cadastro, R.id.edit_confirma_senha, "Senha124");
        cadastro.findViewById(R.id.btn_layout_cad_salvar_id).performClick();
        assertTrue(((EditText) cadastro.findViewById(R.id.edit_confirma_senha)).getError() != null);
        texto(cadastro, R.id.edit_confirma_senha, "Senha123");
        cadastro.findViewById(R.id.btn_layout_cad_salvar_id).performClick();
        // Only with both passwords valid and equal is the request sent, and the server's refusal
        // is shown in a dialog.
        assertEquals("E-mail já cadastrado", esperaDialogo(cadastro));
    }

    /**
     * Starts the app, taps the create-account link on the login screen and builds the sign-up
     * screen from the intent it starts, checking first that it targets CadastroActivity.
     */
    private static CadastroActivity abreCadastro() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tela).setup().get();
        login.findViewById(R.id.tv_criar_conta).performClick();
        Intent cadastro = proximaTela(login);
        assertEquals(CadastroActivity.class.getName(), cadastro.getComponent().getClassName());
        return Robolectric.buildActivity(CadastroActivity.class, cadastro).setup().get();
    }

    /**
     * Values go in this field order: name, e-mail, e-mail confirmation, birth date, CPF, phone;
     * fewer than six values fail with an index error.
     */
    private static void preenche(CadastroActivity cadastro, String... valores) {
        int[] campos = {R.id.edit_cad_nome_completo_id, R.id.edit_layout_cad_email_id, R.id.edit_layout_cad_confirme_email_id,
                R.id.edit_layout_cad_data_nascimento_id, R.id.edit_layout_cad_cpf_id, R.id.edit_layout_cad_numero_celular_id};
        for (int i = 0; i < campos.length; i++) {
            ((EditText) cadastro.findViewById(campos[i])).setError(null);
            texto(cadastro, campos[i], valores[i]);
        }
    }

    private static void texto(CadastroActivity cadastro, int campo, String valor) {
        ((EditText) cadastro.findViewById(campo)).setText(valor);
    }

}
