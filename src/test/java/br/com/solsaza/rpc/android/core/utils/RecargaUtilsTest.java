package br.com.solsaza.rpc.android.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import br.com.solsaza.rpc.android.AppTeste;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the balance screens and the NFC recharge rest on: amounts in cents as money, and the check on a server answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class RecargaUtilsTest {

    @Test
    public void valoresEmCentavosViramReais() {
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("R$ 12,50", RecargaUtils.maskValores(1250, true));
        assertEquals("R$ 0,05", RecargaUtils.maskValores(5, true));
        assertEquals("1.234,56", RecargaUtils.maskValores(123456, false));
        assertEquals("R$ 0,00", RecargaUtils.maskValores(-300, false)); // a negative balance shows as zero, prefix or not
    }

    @Test
    public void respostaDoServidorTerminaComOSequencialEmBase64() {
        String verificacao = Base64.encodeToString("000000000007".getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP);
        String retorno = "0A1B2C3D" + verificacao;
        assertTrue(RecargaUtils.isValidateReturn(retorno, 7));
        assertEquals("0A1B2C3D", RecargaUtils.trataRetornoHash(retorno));

        assertFalse(RecargaUtils.isValidateReturn(retorno, 8)); // an answer to another message
        assertFalse(RecargaUtils.isValidateReturn("0A1B2C3D" + Base64.encodeToString("sequencial07".getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP), 7));
        assertFalse(RecargaUtils.isValidateReturn("0A1B", 7)); // shorter than the check
        assertFalse(RecargaUtils.isValidateReturn(null, 7));
        assertNull(RecargaUtils.trataRetornoHash(null));
    }
}
