/*
 * Returns the current time from the default Calendar as a Date and keeps it as the last captured
 * timestamp.
 */
package br.com.solsaza.rpc.android.core.view.components.customedittext;

import java.util.Calendar;
import java.util.Date;

public class TimeCapture {

	private Date timestamp;

	public Date capture() {
		this.timestamp = Calendar.getInstance().getTime();
		return this.timestamp;
	}
}
