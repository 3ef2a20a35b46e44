package br.com.solsaza.rpc.android.core.view.ativacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A7: a user who has not activated the account logs in, passes the captcha on AtivacaoActivity (the server
 * sends the code by SMS) and opens the SMS link rpc://sms/CODE, which activates the account on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class AtivacaoActivityTest extends AppTeste {

    /**
     * Shared by the sign-up, the log-in and the lookup of the activation code, so all three refer
     * to the same account.
     */
    private static final String EMAIL = "joao@teste.com.br";

    @Test
    public void captchaEnviaSmsELinkDoSmsAtivaConta() throws Exception {
        // Starts the app fresh and keeps the intent of its first screen, which entra later uses to
        // log in.
        Intent login = AppTeste.iniciaAplicacao();
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = "João Teste";
        cadastro.email = EMAIL;
        cadastro.setCpf("111.444.777-35");
        cadastro.ddd = "11";
        cadastro.celular = "987654321";
        // The password is sent through CryptPasswd when the account is created, while entra below
        // is given the plain text.
        cadastro.senha = CryptPasswd.execute("Senha123".getBytes());
        AppTeste.envia("/config/criarUsuario", cadastro);
        // Logging in before activation; where the app goes is only printed, not asserted.
        Intent tela = AppTeste.proximaTela(AppTeste.entra(login, EMAIL, "Senha123"));
        System.out.println("login sem ativação -> " + tela.getComponent().getShortClassName());

        // Built with no intent, so the screen is in its captcha step rather than handling an SMS
        // link.
        AtivacaoActivity ativacao = Robolectric.buildActivity(AtivacaoActivity.class).setup().get();
        // The expected captcha answer is read from the screen's own result view and typed back, so
        // the captcha always passes.
        TextView resposta = ativacao.findViewById(R.id.text_view_result_captcha);
        ((EditText) ativacao.findViewById(R.id.edit_confirma_texto)).setText(resposta.getText().toString());
        ativacao.findViewById(R.id.btn_continuar_validacao_id).performClick();
        // The message dialog only shows once the request has answered, which is why mensagem waits
        // for it.
        assertEquals(ativacao.getString(R.string.msg_sms_enviado), mensagem());

        // Read after the captcha step, since the server only holds a code once the SMS has been
        // requested.
        String codigo = AppTeste.servidor.codigoAtivacao(EMAIL);
        Intent linkSms = new Intent(Intent.ACTION_VIEW, Uri.parse("rpc://sms/" + codigo));
        // A second instance, started by the link as the SMS app would start it, so the code
        // reaches the screen through the intent's data URI.
        ativacao = Robolectric.buildActivity(AtivacaoActivity.class, linkSms).setup().get();
        assertEquals(ativacao.getString(R.string.msg_cadastro_sms_ativado_sucesso), mensagem());
        // After a successful activation the server no longer holds a code for this e-mail.
        assertNull(AppTeste.servidor.codigoAtivacao(EMAIL));
        System.out.println("chamadas: " + AppTeste.chamadas());
    }

    /** The message of the dialog the screen shows (the message dialog or the exception dialog), once the requests have answered. */
    static String mensagem() throws InterruptedException {
        // 600 rounds of 50 ms give the 30 s limit named in the error below.
        for (int i = 0; i < 600; i++) {
            // Running the main looper lets the answers posted from the request threads reach the
            // screen and open their dialogs.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            // The message dialog's text view is looked up only while the latest dialog is showing.
            TextView texto = dialogo == null || !dialogo.isShowing() ? null : dialogo.findViewById(R.id.text_view_message);
            // When that lookup finds nothing and there is a dialog, the other dialog layout's text
            // view is tried.
            texto = texto != null || dialogo == null ? texto : dialogo.findViewById(R.id.tv_message);
            if (texto != null) {
                // Dismissed before returning, so the test goes on with no dialog over the screen;
                // a dismissed message dialog is not found again by the first lookup, which needs
                // isShowing.
                dialogo.dismiss();
                return texto.getText().toString();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nenhum diálogo em 30 s");
    }

    /** A wrong captcha answer is refused on the screen and a new captcha drawn; a wrong SMS code is refused by the server, whose message is shown. */
    @Test
    public void captchaErradoECodigoSmsErrado() throws Exception {
        // Same setup as the first test, for a second account, so the two tests do not share a
        // code.
        Intent login = AppTeste.iniciaAplicacao();
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = "Lia Teste";
        cadastro.email = "lia@teste.com.br";
        cadastro.setCpf("390.533.447-05");
        cadastro.ddd = "11";
        cadastro.celular = "912345678";
        cadastro.senha = CryptPasswd.execute("Senha123".getBytes());
        AppTeste.envia("/config/criarUsuario", cadastro);
        AppTeste.proximaTela(AppTeste.entra(login, cadastro.email, "Senha123"));

        AtivacaoActivity ativacao = Robolectric.buildActivity(AtivacaoActivity.class).setup().get();
        TextView resposta = ativacao.findViewById(R.id.text_view_result_captcha);
        String captcha = resposta.getText().toString();
        ((EditText) ativacao.findViewById(R.id.edit_confirma_texto)).setText(captcha + "x");
        ativacao.findViewById(R.id.btn_continuar_validacao_id).performClick();
        assertEquals(ativacao.getString(R.string.captcha_codigo_invalido), mensagem());
        // The same view now shows a new captcha, so its text differs from the one read before the
        // click.
        org.junit.Assert.assertNotEquals(captcha, resposta.getText().toString());

        // A code the server never issued; the screen still sends it, and the refusal comes back
        // from the server.
        Intent linkSms = new Intent(Intent.ACTION_VIEW, Uri.parse("rpc://sms/000000x"));
        ativacao = Robolectric.buildActivity(AtivacaoActivity.class, linkSms).setup().get();
        assertEquals("Código de ativação inválido", mensagem());
        // A refused code leaves the server's pending code for the account in place.
        org.junit.Assert.assertNotNull(AppTeste.servidor.codigoAtivacao(cadastro.email));
    }
}
