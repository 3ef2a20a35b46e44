/*
 * Checked exception adding nothing to Exception; every constructor forwards its message and cause
 * as given, so callers must catch or declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class RecargaNfcException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public RecargaNfcException() {
        super();
    }

	public RecargaNfcException(String message) {
        super(message);
    }

	public RecargaNfcException(Throwable cause) {
        super(cause);
    }

	public RecargaNfcException(String message, Throwable cause) {
        super(message, cause);
    }
}
