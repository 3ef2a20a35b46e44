/*
 * Unchecked exception that the CSV classes use to wrap IO, reflection and conversion failures,
 * keeping the cause.
 */
package br.com.solsaza.util.csv;

public class CsvException extends RuntimeException {

	public CsvException() {
		super();
	}

	public CsvException(String message) {
		super(message);
	}

	public CsvException(Throwable cause) {
		super(cause);
	}

	public CsvException(String message, Throwable cause) {
		super(message, cause);
	}

}
