/*
 * Covers the forgotten-password entry point, starting from the login screen. The forgot-password
 * button must lead to EnviaCpfActivity, where a CPF lookup fills the e-mail option with a masked
 * address. Choosing that option and requesting the password must open SmsOuEmailActivity and leave
 * a reset token on the server for the user id the application stored. The resend button on that
 * screen must then make the server hold a different token. A second test checks that the screen's
 * CPF validation keeps an invalid number from reaching /senha/recuperarDados, while a valid number
 * without an account shows the server's message.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import static org.junit.Assert.assertFalse;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.ContaTeste;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.email.SmsOuEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A11: from the login the start opens, "Esqueci minha senha" -> EnviaCpfActivity finds the account by CPF, the
 * user picks the e-mail and the server issues a reset token; SmsOuEmailActivity resends it (a new token).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class EnviaCpfActivityTest extends AppTeste {

    @Test
    public void cpfEncontraContaEEmailRecebeTokenEReenvio() throws Exception {
        // The intent returned by iniciaAplicacao is the one the login screen is built with.
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Davi Teste", "davi@teste.com.br", "529.982.247-25", "Senha123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tela).setup().get();
        login.findViewById(R.id.btn_esqueci_senha_id).performClick();
        // After the click, proximaTela returns the intent the login activity started.
        tela = AppTeste.proximaTela(login);
        assertEquals(EnviaCpfActivity.class.getName(), tela.getComponent().getClassName());

        EnviaCpfActivity enviaCpf = Robolectric.buildActivity(EnviaCpfActivity.class, tela).setup().get();
        ((EditText) enviaCpf.findViewById(R.id.edit_field_cpf_id)).setText("529.982.247-25");
        // The lookup runs in the background, so the radio button's text changes only after the
        // server answers.
        enviaCpf.findViewById(R.id.btn_esqsenha_buscar_cad_id).performClick();
        RadioButton email = enviaCpf.findViewById(R.id.rb_esqsenha_email);
        // Polls until the masked address appears: each pass runs the main looper's tasks and
        // sleeps 50 ms, for at most 600 passes (about 30 seconds).
        for (int i = 0; i < 600 && !"da***@teste.com.br".contentEquals(email.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("da***@teste.com.br", email.getText().toString());
        // The e-mail option is checked before the request button is clicked.
        email.setChecked(true);
        enviaCpf.findViewById(R.id.btn_esqsenha_rec_senha_id).performClick();
        tela = AppTeste.proximaTela(enviaCpf);
        assertEquals(SmsOuEmailActivity.class.getName(), tela.getComponent().getClassName());
        // The id is read from what the application kept from the CPF lookup, and it is the same id
        // the server stores the token under.
        long idUsuario = ((BaseApplication) RuntimeEnvironment.getApplication()).getUsuarioVO().getUsuarioRecuperarDadosResponse().idUsuario;
        String token = AppTeste.servidor.tokenReset(idUsuario);
        // A non-null token shows the request reached the server and produced a reset.
        assertNotNull(token);

        SmsOuEmailActivity smsOuEmail = Robolectric.buildActivity(SmsOuEmailActivity.class, tela).setup().get();
        // The first token was captured beforehand, so comparing after the resend shows the server
        // replaced it instead of sending the same one again.
        smsOuEmail.findViewById(R.id.btnEmailNaoRecebido).performClick();
        // A successful resend must show the mensagem_email_enviado_novamente text.
        assertEquals(smsOuEmail.getString(R.string.mensagem_email_enviado_novamente), ContaTeste.resultado(smsOuEmail));
        assertNotEquals(token, AppTeste.servidor.tokenReset(idUsuario));
        // Prints the server calls for reading in the output; nothing asserts on them.
        System.out.println("A11 chamadas: " + AppTeste.chamadas());
    }

    /** An invalid CPF is refused on the screen without a request; a valid CPF with no account gets the server's message. */
    @Test
    public void cpfInvalidoNaoConsultaECpfSemContaMostraMensagemDoServidor() throws Exception {
        AppTeste.iniciaAplicacao();
        // The screen is built without an intent because this test only exercises its own
        // validation and the lookup.
        EnviaCpfActivity enviaCpf = Robolectric.buildActivity(EnviaCpfActivity.class).setup().get();
        EditText cpf = enviaCpf.findViewById(R.id.edit_field_cpf_id);
        // This CPF differs from the valid one in the other test only in its last digit, and the
        // screen must reject it.
        cpf.setText("529.982.247-24");
        enviaCpf.findViewById(R.id.btn_esqsenha_buscar_cad_id).performClick();
        // String.valueOf turns a missing error into the text null, so an accepted CPF fails this
        // assertion instead of throwing.
        assertEquals(enviaCpf.getString(R.string.cpf_error_invalid), String.valueOf(cpf.getError()));
        // The call list must not contain the lookup path, which proves the rejection happened
        // before any request.
        assertFalse(AppTeste.chamadas().contains("/senha/recuperarDados"));

        // This CPF passes validation, but no account was created with it in this test, so the
        // answer comes from the server.
        cpf.setText("111.444.777-35");
        enviaCpf.findViewById(R.id.btn_esqsenha_buscar_cad_id).performClick();
        // The server's own refusal text is what the screen must report.
        assertEquals("CPF não encontrado", ContaTeste.resultado(enviaCpf));
    }
}
