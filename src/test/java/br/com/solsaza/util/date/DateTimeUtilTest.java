/*
 * Checks the parsing, formatting, calendar arithmetic and Julian conversions of DateTimeUtil
 * against dates built with GregorianCalendar. The data helper takes months 1 to 12 and shifts them
 * to Calendar's 0-based month, so every expected date is local midnight.
 */
package br.com.solsaza.util.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** L20: date parsing, formats, arithmetic and Julian dates of DateTimeUtil. */
public class DateTimeUtilTest {

	private final DateTimeUtil dt = DateTimeUtil.getInstance();

	private static Date data(int ano, int mes, int dia) {
		return new GregorianCalendar(ano, mes - 1, dia).getTime();
	}

	@Test
	public void leEFormataDatas() {
		assertEquals(data(2012, 8, 10), dt.getDateByString("10/08/2012"));
		assertEquals(data(2012, 8, 10), dt.getDateByString("10-08-2012"));
		// A day April lacks, followed by a stray character, gives null rather than an exception.
		assertNull(dt.getDateByString("31/04/2012x".replace("/", "-")));
		assertEquals(data(2012, 8, 10), dt.convertDate("20120810"));
		assertEquals("10/08/2012 00:00:00", dt.formatDateTime(DateTimeUtil.DD_MM_YYYY_HH_MM_SS, data(2012, 8, 10)));
		try {
			// With an explicit pattern, a mismatch throws a RuntimeException carrying the
			// ParseException message.
			dt.getDateByString("yyyy-MM-dd", "10/08/2012");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Unparseable date: \"10/08/2012\"", e.getMessage());
		}
		assertTrue(dt.dateIsValid(29, 2, 2012));
		assertFalse(dt.dateIsValid(29, 2, 2011));
		assertFalse(dt.dateIsValid(31, 4, 2012));
		// Month 13 yields -1.
		assertEquals(-1, dt.getLastDayOfMonth(13, 2012));
	}

	@Test
	public void somaDiferencaEJuliano() throws Exception {
		Date d = data(2012, 1, 31);
		// dateAdd changes the given Date in place. 31 January plus one month lands on 29 February,
		// since 2012 is a leap year.
		dt.dateAdd(Calendar.MONTH, d, 1);
		assertEquals(data(2012, 2, 29), d);
		// getDatePart reports February as 2, counting months from 1.
		assertEquals(2, dt.getDatePart(Calendar.MONTH, d));
		assertEquals(1, dt.dateDiff(Calendar.MONTH, data(2012, 1, 1), data(2012, 2, 15)));
		// Going back 36 hours is 1.5 days, counted as -1 whole day.
		assertEquals(-1, dt.dateDiff(Calendar.DATE, new Date(36L * 3600 * 1000), new Date(0)));
		assertEquals(4605, dt.getJulianDate(data(2012, 8, 10)));
		assertEquals("10/08/2012", dt.formatDateTime(DateTimeUtil.DD_MM_YYYY, dt.getDateFromJulianDate(4605)));
		try {
			// ERA is outside the parts dateDiff handles.
			dt.dateDiff(Calendar.ERA, d, d);
			fail();
		} catch (DatePartNotSuported e) {
			assertEquals("This DatePart isn't suportted!", e.getMessage());
		}
	}
}
