/*
 * A checked exception for an unsupported date-time format, so callers must catch or declare it.
 * Each of its four constructors passes its message and cause straight to Exception.
 */
package br.com.solsaza.util.date;

public class DateTimeFormatNotSuported extends Exception {

	private static final long serialVersionUID = 3978423624413884979L;

	public DateTimeFormatNotSuported() {
		super();
	}

	public DateTimeFormatNotSuported(String message) {
		super(message);
	}

	public DateTimeFormatNotSuported(Throwable cause) {
		super(cause);
	}

	public DateTimeFormatNotSuported(String message, Throwable cause) {
		super(message, cause);
	}

}
