package br.com.solsaza.rpc.android.core.view.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivityTest;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptrans_167Request;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The result of a recharge written on the card (C6): once the card is taken away, Home shows RecargaEfetuadaFragment
 * with the card's wallets, its receipt in ReciboFragment, and shares the receipt as an image. The card's part (the
 * native read and write) is what the test gives: the wallets read and the receipt of the stand-in's 167 answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ReciboFragment measures its text to fit the receipt; the legacy mode measures every text as 0 wide
public class RecargaEfetuadaFragmentTest extends AppTeste {

    @Test
    public void mostraARecargaEfetuadaEOReciboECompartilhaOReciboComoImagem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<HomeActivity> tela = VerSaldoActivityTest.homeComCartao("recibo@teste.com.br", "529.982.247-25", "12345673");
        HomeActivity home = tela.get();
        BaseApplication app = (BaseApplication) home.getApplication();
        tela.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, NFCActivityTest.mifareClassic(0x04030201)));
        espera(() -> AppTeste.chamadas().contains("/log/consultaSaldo")); // the read: the device part answers no card

        // the recharge the server gives for this card (message 167), and the card's wallets after writing it
        RecargaSptrans_167Request recarga = new RecargaSptrans_167Request(0x04030201, 0, 0, 2000, "");
        recarga.codigoTerminal = (int) app.getIdTerminal();
        recarga.sequencial = 7;
        recarga.id = RechargeMobile.gcc(recarga.sequencial);
        JsonObject resposta = AppTeste.envia("/message/167", recarga);
        SaldoCartaoVO saldo = new SaldoCartaoVO(app.getAplicacaoVO().getTipoAplicacaoEnum());
        saldo.setInfoCartao(new InfoCartao());
        saldo.getInfoCartao().numeroLogico = 12345673;
        saldo.getInfoCartao().saldoCarteira1 = 440;
        saldo.getInfoCartao().saldoCarteira2 = 2000;
        saldo.getInfoCartao().saldoCarteira3 = 1050;
        saldo.setReciboTransacao(resposta.get("recibo").getAsString());
        saldo.setSequencialRecarga(resposta.get("sequencial").getAsInt());

        Locale.setDefault(new Locale("pt", "BR")); // a phone in Brazilian Portuguese, as the app's users have it
        home.showSaldoCartao(saldo);
        app.getNfcVO().getMfc().close(); // the card is taken away
        espera(() -> home.findViewById(R.id.tv_valor_comum) != null);
        assertEquals("12345673", texto(home, R.id.tv_numero_cartao));
        assertEquals("R$ 4,40", texto(home, R.id.tv_valor_vt));
        assertEquals("R$ 20,00", texto(home, R.id.tv_valor_comum));
        assertEquals("R$ 10,50", texto(home, R.id.tv_valor_estudante));
        assertEquals(View.GONE, home.findViewById(R.id.btn_default_sair_id).getVisibility());

        home.findViewById(R.id.bt_valida).performClick(); // "see the receipt"
        espera(() -> home.findViewById(R.id.tv_recibo) != null);
        String recibo = texto(home, R.id.tv_recibo);
        assertTrue(recibo, recibo.startsWith("RECARGA NFC\nTERMINAL: ") && recibo.contains("\nCARTAO: 67305985\nVALOR: R$ 20,00\n"));

        home.findViewById(R.id.btn_compatilhar).performClick();
        Intent escolha = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        String imagemEnviada = envio.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString();
        assertTrue(imagemEnviada, imagemEnviada.startsWith("content://br.com.solsaza.rpc.android.provider/") && imagemEnviada.endsWith("/recibo.jpg"));
        byte[] imagem = Files.readAllBytes(new File(home.getFilesDir(), "recibo.jpg").toPath());
        assertEquals(List.of((byte) 0xFF, (byte) 0xD8), List.of(imagem[0], imagem[1])); // a JPEG
    }

    private static String texto(HomeActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    /** Runs the main looper, up to 30 s, until the condition holds. */
    private static void espera(Checagem condicao) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.ok()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("a condição não se cumpriu em 30 s");
    }

    private interface Checagem {
        boolean ok() throws Exception;
    }
}
