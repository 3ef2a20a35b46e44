/*
 * Builds the expected strings from the default locale's grouping and decimal separators so the
 * test passes under any locale. Only the currency prefix and the hex output are fixed.
 */
package br.com.solsaza.util.text;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

import org.junit.Test;

/** L20: number, currency and hex formats of FormatUtil (separators follow the JVM's default locale). */
public class FormatUtilTest {

	@Test
	public void formataValoresMoedaEHexa() {
		DecimalFormatSymbols s = DecimalFormatSymbols.getInstance();
		String g = String.valueOf(s.getGroupingSeparator());
		String d = String.valueOf(s.getDecimalSeparator());
		FormatUtil f = FormatUtil.getInstance();
		// 1234567.891 is grouped in threes and cut to two decimals, giving ...567 and 89.
		assertEquals("1" + g + "234" + g + "567" + d + "89", f.format(1234567.891));
		assertEquals("R$ 1" + g + "234" + d + "50", f.formatCurrency(new BigDecimal("1234.5")));
		// Currency keeps a leading zero and always shows two decimals.
		assertEquals("R$ 0" + d + "05", f.formatCurrency(0.05));
		assertEquals("12" + g + "345", f.format(12345));
		assertEquals("000042", f.format(42L, "000000"));
		// 255 becomes lowercase ff, left-padded to width 4. The byte-array form with true gives
		// uppercase pairs, 10 as 0A and -1 as FF, and null gives an empty string.
		assertEquals("00ff", f.hexformat(255, 4));
		assertEquals("0AFF", f.hexformat(new byte[] { 10, -1 }, true));
		assertEquals("", f.hexformat(null));
	}
}
