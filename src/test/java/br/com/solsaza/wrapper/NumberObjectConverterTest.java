/*
 * Each converter takes a value and a flag. The test shows that with false a null input returns
 * null, and with true it throws NullPointerException.
 */
package br.com.solsaza.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

/** L20: null-tolerant number conversions. */
public class NumberObjectConverterTest {

	@Test
	public void converteOuDevolveNulo() {
		assertEquals(Double.valueOf(2.0), NumberObjectConverter.getDouble(2, false));
		// Conversion truncates toward zero: 1.9 gives 1 and 5.2f gives 5.
		assertEquals(Integer.valueOf(1), NumberObjectConverter.getInteger(1.9, true));
		assertEquals(Long.valueOf(5), NumberObjectConverter.getLong(5.2f, false));
		assertNull(NumberObjectConverter.getInteger((Long) null, false));
		assertEquals(Integer.valueOf(12), NumberObjectConverter.getIntegerByString("12", true));
		assertNull(NumberObjectConverter.getLongByString(null, false));
		// The digits carry implied decimal places, so "12345" with 2 gives 123.45.
		assertEquals(new BigDecimal("123.45"), NumberObjectConverter.getBigDecimalByString("12345", 2, false));
		try {
			NumberObjectConverter.getDouble((Double) null, true);
			fail();
		} catch (NullPointerException e) {
			// asked for the exception
		}
		try {
			// Text containing a decimal point is rejected; only digits are accepted.
			NumberObjectConverter.getBigDecimalByString("1.5", 2, false);
			fail();
		} catch (NumberFormatException e) {
			// digits only
		}
	}
}
