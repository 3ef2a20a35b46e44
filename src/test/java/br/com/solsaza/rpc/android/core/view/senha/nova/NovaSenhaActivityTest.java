/*
 * Tests the password change on NovaSenhaActivity for a logged-in user. The first test saves a new
 * password, then uses two fresh log-ins to show that the old password is refused and the new one
 * accepted. The second test goes through the screen's checks in order. A 5-character password gets
 * the length error and a mismatched confirmation gets the match error, and neither reaches
 * /config/alterarSenha. A wrong current password does reach the server, its message is shown and
 * the old password still logs in.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import static org.junit.Assert.assertFalse;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.ContaTeste;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A10: a logged-in user changes the password on NovaSenhaActivity; the old one no longer logs in, the new one does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class NovaSenhaActivityTest extends AppTeste {

    private static final String EMAIL = "bruno@teste.com.br";

    @Test
    public void senhaAntigaFalhaENovaEntra() throws Exception {
        AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Bruno Teste", EMAIL, "529.982.247-25", "Senha123");
        // The change screen needs a logged-in session, so the log-in must reach Home first.
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Senha123"));

        NovaSenhaActivity tela = Robolectric.buildActivity(NovaSenhaActivity.class).setup().get();
        ((EditText) tela.findViewById(R.id.edit_senha_atual_id)).setText("Senha123");
        ((EditText) tela.findViewById(R.id.edit_nova_senha)).setText("Nova4567");
        ((EditText) tela.findViewById(R.id.edit_confirme_nova_senha_id)).setText("Nova4567");
        tela.findViewById(R.id.btn_definir_senha_id).performClick();
        // The expected text comes from the app's own string resource, so the test follows any
        // change to that wording.
        assertEquals(tela.getString(R.string.label_senha_alterada_sucesso), ContaTeste.resultado(tela));

        // The old password is tried first. The new one is then checked at the next line, so both
        // outcomes come from the server after the change.
        assertEquals("E-mail ou senha inválidos", ContaTeste.entra(EMAIL, "Senha123"));
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Nova4567"));
        System.out.println("A10 chamadas: " + AppTeste.chamadas());
    }

    /** Password rules: at least 6 characters and the confirmation must match, checked on the screen; a wrong current password is refused by the server and its message shown. */
    @Test
    public void regrasDaSenhaEServidorRecusaSenhaAtualErrada() throws Exception {
        AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Bia Teste", "bia@teste.com.br", "111.444.777-35", "Senha123");
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra("bia@teste.com.br", "Senha123"));
        NovaSenhaActivity tela = Robolectric.buildActivity(NovaSenhaActivity.class).setup().get();
        EditText atual = tela.findViewById(R.id.edit_senha_atual_id);
        EditText nova = tela.findViewById(R.id.edit_nova_senha);
        EditText confirma = tela.findViewById(R.id.edit_confirme_nova_senha_id);
        atual.setText("Senha123");
        // "abc12" has 5 characters, one below the minimum of 6.
        nova.setText("abc12");
        confirma.setText("abc12");
        tela.findViewById(R.id.btn_definir_senha_id).performClick();
        // String.valueOf turns a missing error into "null", so the comparison fails with a
        // readable value instead of throwing.
        assertEquals(tela.getString(R.string.password_error_length_min), String.valueOf(nova.getError()));
        // The new password is now valid, and the confirmation differs only in its last character.
        nova.setText("Nova4567");
        confirma.setText("Nova4568");
        tela.findViewById(R.id.btn_definir_senha_id).performClick();
        assertEquals(tela.getString(R.string.password_equals), String.valueOf(confirma.getError()));
        // Both refusals are decided on the screen, so no password request has been sent yet.
        assertFalse(AppTeste.chamadas().contains("/config/alterarSenha"));

        // Only the current password is wrong now. The confirmation is made to match again, so the
        // request passes the screen's checks and goes to the server.
        atual.setText("Errada99");
        confirma.setText("Nova4567");
        tela.findViewById(R.id.btn_definir_senha_id).performClick();
        assertEquals("Senha atual incorreta", ContaTeste.resultado(tela));
        // The old password still works, so the refused request left the account unchanged.
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra("bia@teste.com.br", "Senha123"));
    }
}
