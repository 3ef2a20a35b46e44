/*
 * Holds a date range whose start is moved to the beginning of its day and whose end to the last
 * second of its day, whichever constructor or setter supplies it. String inputs are parsed by
 * DateTimeUtil with a caller-given format and then go through the same two setters, so the day
 * normalization and the null fallback live in one place. getPeriodoEmDia passes both stored bounds
 * to DateTimeUtil.dateDiff by day.
 */
package br.com.solsaza.dto;

import br.com.solsaza.util.date.DatePartNotSuported;
import br.com.solsaza.util.date.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class PeriodoDTO {
	private Date dataFinal;
	private Date dataInicial;
	/**
	 * Field initializers run before any constructor body, so the string constructor can already
	 * parse with this.
	 */
	private DateTimeUtil util = DateTimeUtil.getInstance();

	public PeriodoDTO() {

	}

	public PeriodoDTO(String dataInicio, String dataFim, String format) {
		Date dataInicio1 = util.getDateByString(format, dataInicio);
		setDataFinal(util.getDateByString(format, dataFim));
		setDataInicial(dataInicio1);
	}

	public PeriodoDTO(Date dataInicio, Date dataFim) {
		setDataFinal(dataFim);
		setDataInicial(dataInicio);
	}

	public Date getDataInicial() {
		return this.dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		Calendar calendar = DateTimeUtil.getInstance().getCalendarToday();
		// A null start falls back to the current moment instead of failing.
		if (dataInicial != null) {
			calendar.setTime(dataInicial);
		} else {
			calendar.setTime(new Date());
		}
		// Fields 11, 12 and 13 are Calendar's hour of day, minute and second, so 14:35:10 becomes
		// 00:00:00 of the same day.
		calendar.set(11, 0);
		calendar.set(12, 0);
		calendar.set(13, 0);

		this.dataInicial = calendar.getTime();
	}

	public void setDataInicialByString(String dataIni, String format) {
		Date dateByString = util.getDateByString(format, dataIni);
		setDataInicial(dateByString);
	}

	public void setDataFinalByString(String dataFim, String format) {
		Date dateByString = util.getDateByString(format, dataFim);
		setDataFinal(dateByString);
	}

	public Date getDataFinal() {
		return this.dataFinal;
	}
	
	public Long getPeriodoEmDia() {
		try {
			// Wraps the checked DatePartNotSuported so callers need no throws clause.
			return util.dateDiff(Calendar.DAY_OF_MONTH, dataInicial, dataFinal);
		} catch (DatePartNotSuported e) {
			throw new RuntimeException(e);
		}
	}

	public void setDataFinal(Date dataFinal) {
		Calendar calendar = DateTimeUtil.getInstance().getCalendarToday();
		if (dataFinal != null) {
			calendar.setTime(dataFinal);
		} else {
			calendar.setTime(new Date());
		}
		
		// Same null fallback as the start, but the time is pushed to 23:59:59, so a range from day
		// 1 to day 3 covers all of day 3.
		calendar.set(11, 23);
		calendar.set(12, 59);
		calendar.set(13, 59);
		
		this.dataFinal = calendar.getTime();
	}

	public String toString() {
		return "dataInicio:" + this.dataInicial + "," + "dataFim:" + this.dataFinal;
	}
}
