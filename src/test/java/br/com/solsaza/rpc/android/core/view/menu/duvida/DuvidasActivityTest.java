/*
 * Logs a newly created active user in through AppTeste, then builds the FAQ, terms and
 * how-it-works activities one after another. Robolectric's WebView and activity shadows record
 * which URL each page loaded, with which headers, and which activity it started. No navigation
 * happens for real. The test invokes the WebView client, key handling and buttons directly, then
 * reads the recorded results back from the shadows.
 */
package br.com.solsaza.rpc.android.core.view.menu.duvida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;
import br.com.solsaza.rpc.android.core.view.menu.termos.TermosUsoActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** FAQ, terms and "how it works" (C10), opened by a logged-in user: the pages they load and where back leads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class DuvidasActivityTest extends AppTeste {

    /**
     * All three screens share the one login at the start; each later screen is built against the
     * same application state.
     */
    @Test
    public void paginasDeAjudaCarreganEVoltamAoMenu() throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Ana Teste", "ana@teste.com.br", "529.982.247-25", "Senha123");
        assertEquals(HomeActivity.class.getName(), AppTeste.proximaTela(AppTeste.entra(tela, "ana@teste.com.br", "Senha123")).getComponent().getClassName());
        // The application supplies the device values the FAQ headers must match.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        // FAQ: the release store's FAQ with the device's headers; a link stays in the page, back walks its history first
        DuvidasActivity duvidas = Robolectric.buildActivity(DuvidasActivity.class).setup().get();
        WebView faq = duvidas.findViewById(R.id.webViewDuvidas);
        ShadowWebView pagina = shadowOf(faq);
        assertEquals("https://lojavirtual.servico.example/index.php/recargaOnline/loja/faq", pagina.getLastLoadedUrl());
        Map<String, String> cabecalhos = pagina.getLastAdditionalHttpHeaders();
        // The header values must equal the application's own GPS location and terminal id, with
        // the id turned into text.
        assertEquals(app.getDispositivoVO().getLocationGPS(), cabecalhos.get("location_app"));
        assertEquals(String.valueOf(app.getIdTerminal()), cabecalhos.get("id_terminal"));
        // The client is called directly, as the WebView would call it on a link tap. The next
        // assert shows that the link loads into the same WebView.
        pagina.getWebViewClient().shouldOverrideUrlLoading(faq, "https://lojavirtual.servico.example/faq/nfc");
        assertEquals("https://lojavirtual.servico.example/faq/nfc", pagina.getLastLoadedUrl());
        // Without canGoBack set, the back key would not take the history path.
        pagina.setCanGoBack(true);
        duvidas.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Exactly one goBack call proves that the key stepped back inside the page instead of
        // leaving the screen.
        assertEquals(1, pagina.getGoBackInvocations());
        duvidas.onBackPressed();
        // onBackPressed, unlike the key event, starts the menu activity.
        assertEquals(MenuMaisActivity.class.getName(), shadowOf(duvidas).getNextStartedActivity().getComponent().getClassName());

        TermosUsoActivity termos = Robolectric.buildActivity(TermosUsoActivity.class).setup().get();
        // The terms screen is only checked for its loaded URL.
        assertEquals("https://www.portal.example/politica", shadowOf((WebView) termos.findViewById(R.id.webView)).getLastLoadedUrl());

        ComoFuncionaActivity comoFunciona = Robolectric.buildActivity(ComoFuncionaActivity.class).setup().get();
        assertEquals("Compre recarga BILHETE", ((TextView) comoFunciona.findViewById(R.id.txt_titulo_como_validar)).getText().toString());
        comoFunciona.findViewById(R.id.btn_finaliza_ok).performClick();
        // The OK button on the how-it-works screen returns to the menu activity.
        assertEquals(MenuMaisActivity.class.getName(), shadowOf(comoFunciona).getNextStartedActivity().getComponent().getClassName());
    }
}
