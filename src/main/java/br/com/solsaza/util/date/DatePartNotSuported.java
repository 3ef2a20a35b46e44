/*
 * An unchecked exception whose getMessage returns only the string given to its constructor, not
 * the superclass message.
 */
package br.com.solsaza.util.date;

public class DatePartNotSuported extends RuntimeException {

	private static final long serialVersionUID = 3906650799643047730L;
	private String msg;

	public DatePartNotSuported(String msg) {
		this.msg = msg;
	}

	@Override
	public String getMessage() {
		return msg;
	}
}
