/*
 * Date functions that dataset cells call by name through FunctionInfo, each computed from the
 * current time via Calendar in the default time zone. SYSDATE and FIRSTDAYOFMONTH shift the
 * current moment, while TO_DATE overwrites fields of today's date.
 */
package br.com.solsaza.test.dbunit;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SysdateFunction {
	public Date SYSDATE() {
		return new Date();
	}

	public Date SYSDATE(final int days) {
		return SYSDATE(days, 0, 0, 0);
	}

	public Date SYSDATE(final int days, final int hour) {
		return SYSDATE(days, hour, 0, 0);
	}

	public Date SYSDATE(final int days, final int hour, final int minute) {
		return SYSDATE(days, hour, minute, 0);
	}

	/**
	 * Each offset may be negative and Calendar.add carries overflow, so SYSDATE(0, 25) is one day
	 * and one hour ahead; milliseconds keep their current value.
	 */
	public Date SYSDATE(final int days, final int hour, final int minute, final int second) {
		final Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_YEAR, days);
		cal.add(Calendar.HOUR_OF_DAY, hour);
		cal.add(Calendar.MINUTE, minute);
		cal.add(Calendar.SECOND, second);
		return cal.getTime();
	}

	/**
	 * Through FunctionInfo the null result becomes NullValue, so the cell reads as null.
	 */
	public Date NULLDATE() {
		return null;
	}

	public Date SYSDATEADDHOUR(final int hour) {
		final Calendar cal = Calendar.getInstance();
		cal.add(Calendar.HOUR_OF_DAY, hour);
		return cal.getTime();
	}

	public Date TO_DATE(final int hour, final int minute, final int second) {
		return TO_DATE(-1, -1, -1, hour, minute, second);
	}

	/**
	 * TO_DATE(5, 8, 0, 0) gives the fifth of the current month at 08:00:00.000; the month argument
	 * of the next overload is zero-based, as in Calendar.
	 */
	public Date TO_DATE(final int day, final int hour, final int minute, final int second) {
		return TO_DATE(day, -1, -1, hour, minute, second);
	}

	public Date TO_DATE(final int day, final int month, final int hour, final int minute, final int second) {
		return TO_DATE(day, month, -1, hour, minute, second);
	}

	// day, month and year are only set when not negative
	private Date TO_DATE(final int day, final int month, final int year, final int hour, final int minute,
			final int second) {
		final Calendar cal = Calendar.getInstance();
		if (day > -1) {
			cal.set(Calendar.DAY_OF_MONTH, day);
		}
		if (month > -1) {
			cal.set(Calendar.MONTH, month);
		}
		if (year > -1) {
			cal.set(Calendar.YEAR, year);
		}
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	public Date FIRSTDAYOFMONTH() {
		return FIRSTDAYOFMONTH(0);
	}

	public Date FIRSTDAYOFMONTH(final int days) {
		final Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Day 1 is set first, then the offset added, so FIRSTDAYOFMONTH(-1) is the last day of the
		// previous month; the time of day stays current.
		cal.add(Calendar.DAY_OF_YEAR, days);
		return cal.getTime();
	}

	public String CURRENTWEEKDAY() {
		final LocalDate localDate = LocalDate.now();
		// Here we create a WeekFields
		final java.time.temporal.WeekFields weekFields = java.time.temporal.WeekFields
				.of(new Locale("pt", "BR"));
		// Brazilian week fields start on Sunday, so Sunday gives 1 and Saturday 7.
		final int weekday = localDate.get(weekFields.dayOfWeek());
		return weekday + "";
	}

	public String CURRENTWEEKDAY(final int days) {
		final LocalDate localDate = LocalDate.now();
		// Here we create a WeekFields
		final java.time.temporal.WeekFields weekFields = java.time.temporal.WeekFields
				.of(new Locale("pt", "BR"));
		final int weekday = localDate.get(weekFields.dayOfWeek());
		return weekday + "";
	}
}
