package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.ContaTeste;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A12: the reset link rpc://senha/TOKEN (token issued by /senha/solicitarSenhaUsuario) starts the app, which opens
 * AlterarSenhaActivity with the user's name; the new password is saved, the old one no longer logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class AlterarSenhaActivityTest extends AppTeste {

    /**
     * Used to create the account and again for both login attempts at the end of the first test,
     * so the logins check the same account whose password was reset.
     */
    private static final String EMAIL = "eva@teste.com.br";

    @Test
    public void linkDeTrocaDeSenhaDefineNovaSenha() throws Exception {
        AppTeste.iniciaAplicacao();
        // The account is created with the formatted CPF, while the lookup below sends the same
        // eleven digits without punctuation.
        AppTeste.criaUsuarioAtivo("Eva Teste", EMAIL, "529.982.247-25", "Senha123");
        UsuarioRecuperarDadosRequest dados = new UsuarioRecuperarDadosRequest();
        dados.cpf = "52998224725";
        UsuarioSolicitarSenhaRequest solicitacao = new UsuarioSolicitarSenhaRequest();
        // The idUsuario from the lookup response serves two purposes: it is the id the reset is
        // requested for, and it is the key the token is read back with.
        solicitacao.idUsuario = AppTeste.envia("/senha/recuperarDados", dados).get("idUsuario").getAsLong();
        solicitacao.tipoEnvio = 1;
        AppTeste.envia("/senha/solicitarSenhaUsuario", solicitacao);
        // The token is read from the server side, so the link below carries exactly the value the
        // server holds for this user.
        String token = AppTeste.servidor.tokenReset(solicitacao.idUsuario);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rpc://senha/" + token));
        // setup() takes the activity through create, start and resume, so its handling of the link
        // intent has already run when get() returns.
        InicializacaoActivity inicio = Robolectric.buildActivity(InicializacaoActivity.class, link).setup().get();
        Intent tela = AppTeste.proximaTela(inicio);
        // The link counts as handled only if the intent the start screen launched names
        // AlterarSenhaActivity as its component.
        assertEquals(AlterarSenhaActivity.class.getName(), tela.getComponent().getClassName());

        AlterarSenhaActivity alterar = Robolectric.buildActivity(AlterarSenhaActivity.class, tela).setup().get();
        TextView cabecalho = alterar.findViewById(R.id.text_header_default_id);
        // The name arrives asynchronously. Each pass runs the main looper's pending tasks and then
        // sleeps 50 ms, for at most 600 passes (about 30 seconds), and the loop stops as soon as
        // the header matches.
        for (int i = 0; i < 600 && !"Eva Teste".contentEquals(cabecalho.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The value is asserted after the loop because the loop also ends when it times out
        // without a match.
        assertEquals("Eva Teste", cabecalho.getText().toString());
        ((EditText) alterar.findViewById(R.id.edit_cad_rede_social_senha_id)).setText("Nova4567");
        ((EditText) alterar.findViewById(R.id.edit_cad_rede_social_confirma_senha_id)).setText("Nova4567");
        // Both password fields hold the same new value before the save button is clicked.
        alterar.findViewById(R.id.btn_salvar_nova_senha_id).performClick();
        // A successful save must make the screen report the label_senha_alterada_sucesso text.
        assertEquals(alterar.getString(R.string.label_senha_alterada_sucesso), ContaTeste.resultado(alterar));

        // The old password must now get the server's refusal and the new one must reach
        // HomeActivity. This proves the server stored the change, not just the screen.
        assertEquals("E-mail ou senha inválidos", ContaTeste.entra(EMAIL, "Senha123"));
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra(EMAIL, "Nova4567"));
        // Prints the server calls made during the test for reading in the output; no assertion
        // depends on them.
        System.out.println("A12 chamadas: " + AppTeste.chamadas());
    }

    /** A link whose token a newer request replaced is refused by the server (expired) and the password stays. */
    @Test
    public void linkSubstituidoExpira() throws Exception {
        AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Gil Teste", "gil@teste.com.br", "111.444.777-35", "Senha123");
        UsuarioRecuperarDadosRequest dados = new UsuarioRecuperarDadosRequest();
        dados.cpf = "11144477735";
        UsuarioSolicitarSenhaRequest solicitacao = new UsuarioSolicitarSenhaRequest();
        solicitacao.idUsuario = AppTeste.envia("/senha/recuperarDados", dados).get("idUsuario").getAsLong();
        solicitacao.tipoEnvio = 1;
        AppTeste.envia("/senha/solicitarSenhaUsuario", solicitacao);
        String antigo = AppTeste.servidor.tokenReset(solicitacao.idUsuario);

        // The first token is opened before the second request, so the screen holds a token the
        // server is about to replace.
        AlterarSenhaActivity alterar = abreLink(antigo);
        TextView cabecalho = alterar.findViewById(R.id.text_header_default_id);
        // This is the same bounded poll as the first test. Here its result is not asserted; the
        // poll only lets the screen show the name before the token is replaced.
        for (int i = 0; i < 600 && !"Gil Teste".contentEquals(cabecalho.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The identical request is sent again, so the server issues a new token for the same user
        // and the one the screen holds is no longer current.
        AppTeste.envia("/senha/solicitarSenhaUsuario", solicitacao);
        ((EditText) alterar.findViewById(R.id.edit_cad_rede_social_senha_id)).setText("Nova4567");
        ((EditText) alterar.findViewById(R.id.edit_cad_rede_social_confirma_senha_id)).setText("Nova4567");
        alterar.findViewById(R.id.btn_salvar_nova_senha_id).performClick();
        // Saving with the replaced token must show label_tempo_expirado instead of the success
        // text.
        assertEquals(alterar.getString(R.string.label_tempo_expirado), ContaTeste.resultado(alterar));

        // The original password still logs in, which shows the refused save changed nothing on the
        // server.
        assertEquals(".core.view.home.HomeActivity", ContaTeste.entra("gil@teste.com.br", "Senha123"));
    }

    /** Starts the app from the reset link and opens the screen the start leads to. */
    private static AlterarSenhaActivity abreLink(String token) throws InterruptedException {
        // Clears Robolectric's captured log, so later log reads only see output from this link's
        // start.
        org.robolectric.shadows.ShadowLog.clear();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rpc://senha/" + token));
        // Performs the same start-from-link step as the first test, in one expression.
        Intent tela = AppTeste.proximaTela(Robolectric.buildActivity(InicializacaoActivity.class, link).setup().get());
        assertEquals(AlterarSenhaActivity.class.getName(), tela.getComponent().getClassName());
        return Robolectric.buildActivity(AlterarSenhaActivity.class, tela).setup().get();
    }
}
