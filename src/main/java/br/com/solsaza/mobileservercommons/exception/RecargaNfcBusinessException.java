/*
 * Checked exception with no extra state; the four constructors delegate message and cause to
 * Exception unchanged, so any method throwing it must declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class RecargaNfcBusinessException extends Exception {
    private static final long serialVersionUID = 1L;

    public RecargaNfcBusinessException() {
        super();
    }

    public RecargaNfcBusinessException(String message) {
        super(message);
    }

    public RecargaNfcBusinessException(Throwable cause) {
        super(cause);
    }

    public RecargaNfcBusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
