package br.com.solsaza.rpc.android.core.view.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivityTest;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * A MIFARE Classic card held to the phone on Home (C5): the tag reaches NFCActivity.onNewIntent, the app records the
 * phone's NFC compatibility and asks the stand-in server for the card's keys (message 164); reading the card with them
 * is the device's part (the native library's transceive), which answers "no card" here, so the app logs the failed
 * balance query and tells the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class NFCActivityTest extends AppTeste {

    @Test
    public void cartaoEncostadoPedeAsChavesEAvisaQueALeituraNaoTerminou() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<HomeActivity> tela = VerSaldoActivityTest.homeComCartao("nfc@teste.com.br", "529.982.247-25", "12345673");
        ShadowLog.clear();

        tela.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, mifareClassic(0x04030201)));
        List<String> chamadas = AppTeste.chamadas();
        for (int i = 0; i < 600 && chamadas.size() < 3; i++) { // each answer's callback sends the next request
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            chamadas = AppTeste.chamadas();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("/config/atualizarCompatiblidadeNFC", "/message/164", "/log/consultaSaldo"), chamadas);
        // the read's message (the log's answer then closes every dialog, NFCActivity.responseLogConsultaSaldoNFCTask)
        Dialog aviso = ShadowDialog.getLatestDialog();
        assertEquals("A leitura do cartao nao esta completa", ((TextView) aviso.findViewById(R.id.tv_message)).getText().toString());

        BaseApplication app = (BaseApplication) tela.get().getApplication();
        assertEquals(StatusNFCEnum.NFC_OK, new NFCService(app).getStatusNFC());
        assertNull(RecargaDaoImpl.getInstance(app).getChaves(0x04030201)); // keys are kept only after a good read
    }

    /** A MIFARE Classic 1K tag (NfcA with SAK 0x08) with this UID, little-endian as the app folds it. */
    static Tag mifareClassic(int uid) throws Exception {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[] {0x04, 0x00});
        byte[] id = {(byte) uid, (byte) (uid >> 8), (byte) (uid >> 16), (byte) (uid >> 24)};
        return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, id, new int[] {TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC}, new Bundle[] {nfcA, new Bundle()}, 1L);
    }
}
