package br.com.solsaza.rpc.android.core.view.home;

import static br.com.solsaza.rpc.android.AppTeste.proximaTela;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.R;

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
 * The server's popup message (A2): after logging in, Home shows the message the log-in brought; its OK
 * tells the server (/config/mensagemPopup) it was shown, and the next start brings it no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class MensagemPopupHomeTest extends AppTeste {

    private static final String EMAIL = "paula@teste.com.br";
    private static final String SENHA = "Senha123";

    /** Paper keeps the context of the first test of the JVM: what an earlier test saved is wiped, as on a new install. */
    @Before
    public void novaInstalacao() {
        Paper.book().destroy();
    }

    @Test
    public void homeMostraAMensagemUmaVez() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Paula Teste", EMAIL, "529.982.247-25", SENHA);
        Intent telaHome = proximaTela(AppTeste.entra(tela, EMAIL, SENHA));
        assertEquals(HomeActivity.class.getName(), telaHome.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, telaHome).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        assertEquals("Bem-vindo", ((TextView) popup.findViewById(R.id.tv_titulo_mensagem)).getText().toString());
        assertEquals("Agora voce pode recarregar seu bilhete pelo celular.",
                ((TextView) popup.findViewById(R.id.tv_texto_mensagem)).getText().toString());

        popup.findViewById(R.id.bt_ok_mensagem).performClick();
        assertFalse(popup.isShowing());
        assertTrue(AppTeste.chamadas().contains("/config/mensagemPopup"));
        shadowOf(Looper.getMainLooper()).idle();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.getMensagemPopup().isFlagExibirMensagem());

        // the next start of the logged-in user goes to Home; the server no longer sends the message
        home.finish();
        tela = AppTeste.iniciaAplicacao();
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, tela).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog outro = ShadowDialog.getLatestDialog();
        assertTrue(outro == popup || !outro.isShowing());
    }
}
