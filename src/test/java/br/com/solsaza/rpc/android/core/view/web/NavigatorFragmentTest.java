package br.com.solsaza.rpc.android.core.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivityTest;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web fragment's JavaScript bridge, called as a page's script calls it (on the WebView's bridge thread): the live
 * chat's "attach" sends a gallery picture to the chat room on the server (C9's /chat/upload), and the page's links to
 * the orders and the end of the chat open their screens, a js2android:// redirect loads its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class NavigatorFragmentTest extends AppTeste {

    @Test
    public void paginaDoChatAnexaFotoEAbreTelas() throws Exception {
        AtendimentoActivityTest.entraComRoteiro("Rui Teste", "rui@teste.com.br", "111.444.777-35");
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before the chat screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AtendimentoActivity chat = Robolectric.buildActivity(AtendimentoActivity.class).setup().get();
        // Back press shows a dialog; clicking its bt_atd_atendente_Id button and idling the main
        // looper comes before the web fragment is looked up.
        chat.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_atd_atendente_Id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by the container id wv_web_browser, and the WebView inside its
        // view carries that same id.
        NavigatorFragment pagina = (NavigatorFragment) chat.getSupportFragmentManager().findFragmentById(R.id.wv_web_browser);
        WebView web = pagina.getView().findViewById(R.id.wv_web_browser);
        // Only the URL prefix is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www6.directtalk.com.br/chat31/"));

        // the page asks to attach a picture to room 77; the user picks one from the gallery
        ResolveInfo galeria = new ResolveInfo();
        galeria.activityInfo = new ActivityInfo();
        galeria.activityInfo.packageName = "galeria";
        galeria.activityInfo.name = "galeria.Galeria";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), galeria);
        // The room id is passed as a string, as the page's script passes it; room 77 is queried on
        // the server below.
        naPonte(() -> pagina.anexoChat("77"));
        // Clicks the item at index 1 of the dialog the bridge call opened. The next assertions
        // require that choice to start an ACTION_PICK for result.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult escolha = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, escolha.intent.getAction());
        Uri foto = Uri.parse("content://galeria/fotos/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 64 by 48 JPEG is encoded so the content resolver returns decodable image bytes
        // for the picked URI.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(app.getContentResolver()).registerInputStream(foto, new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivers the picked URI to the activity as an OK result for the pick intent; idling then
        // lets the preview dialog appear.
        shadowOf(chat).receiveResult(escolha.intent, Activity.RESULT_OK, new Intent().setData(foto));
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is found by its fragment tag, and its send button starts the upload.
        DialogFragment previa = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("AtendimentoUploadFragment");
        previa.getDialog().findViewById(R.id.bt_enviar_imagem).performClick();
        assertTrue(AppTeste.chamadas().contains("/chat/upload"));
        // Idles again after the upload call is recorded, so work posted back to the main thread
        // runs before the server is queried.
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sala = new JsonObject();
        sala.addProperty("idSala", 77);
        // Room 77 must hold exactly one image, equal to the hex encoding of the image the
        // application keeps in its attendance state.
        JsonArray imagens = AppTeste.envia("/chat/imagens", sala).getAsJsonArray("imagens");
        assertEquals(1, imagens.size());
        BaseApplication aplicacao = (BaseApplication) app;
        assertEquals(BaseActivity.encodeImageToHexa(aplicacao.getAtendimentoVO().getImage()), imagens.get(0).getAsString());

        // the page's links: the user's orders, then the end of the chat
        naPonte(pagina::carregarMeusPedidos);
        // The orders link must start PedidoActivity.
        assertEquals(PedidoActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // a js2android:// redirect link loads the page it names
        String link = URLEncoder.encode("{\"acao\":\"redirect\",\"args\":\"https://www6.directtalk.com.br/chat31/fila\"}", "UTF-8");
        // Calls the WebViewClient's onPageStarted directly, as the WebView would on navigation, so
        // the client's handling of the scheme loads the page.
        shadowOf(web).getWebViewClient().onPageStarted(web, "js2android://" + link, null);
        assertEquals("https://www6.directtalk.com.br/chat31/fila", shadowOf(web).getLastLoadedUrl());
        naPonte(pagina::finalizaChat);
        assertEquals(HomeActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // Ending the chat must also clear the application's chat-in-progress state.
        assertFalse(aplicacao.getAtendimentoVO().isChatEmAtendimento());
    }

    /** Runs a bridge call as the page's script does: on the WebView's bridge thread, then lets the main thread run. */
    private static void naPonte(Runnable chamada) throws InterruptedException {
        // The call runs on a thread named JavaBridge, off the main thread as it would from a page.
        // join waits for it to finish, and idle then runs whatever it posted to the main looper.
        Thread ponte = new Thread(chamada, "JavaBridge");
        ponte.start();
        ponte.join();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
