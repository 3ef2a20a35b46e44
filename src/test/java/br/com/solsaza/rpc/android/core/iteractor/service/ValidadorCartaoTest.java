/*
 * ValidadorCartao's check-digit validators are static and take the number as a string, the ProData
 * one with its dots and dash. The cleaning of a Bilhete Único number is an instance method. The
 * test runs under plain JUnit with no Robolectric runner.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-number checks the add-card form rests on. */
public class ValidadorCartaoTest {

    @Test
    public void bilheteUnicoDigitoModulo11() {
        assertTrue(ValidadorCartao.validaCartaoBU("12345673"));
        // Only the last digit differs from the valid number above, so the check digit alone
        // decides.
        assertFalse(ValidadorCartao.validaCartaoBU("12345670"));
        // a remainder of 0 or 1 gives check digit 0
        assertTrue(ValidadorCartao.validaCartaoBU("1000000"));
        // only 5 to 10 digits are numbers of this card
        assertFalse(ValidadorCartao.validaCartaoBU("1232"));
        assertFalse(ValidadorCartao.validaCartaoBU("12345678903"));
    }

    @Test
    public void proDataDigitoComPrefixo947() {
        assertTrue(ValidadorCartao.validaCartaoProData("90.06.00059013-3"));
        assertFalse(ValidadorCartao.validaCartaoProData("90.06.00059013-4"));
    }

    @Test
    public void limpaNumeroBilheteUnico() {
        ValidadorCartao validador = new ValidadorCartao();
        assertEquals("12345673", validador.limparNumeroCartaoBU("12345673"));
        // The leading 59 is dropped, leaving "1234567".
        assertEquals("1234567", validador.limparNumeroCartaoBU("591234567"));
        // A 10-digit number gives an empty string rather than an error.
        assertEquals("", validador.limparNumeroCartaoBU("1234567890"));
    }
}
