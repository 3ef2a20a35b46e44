/*
 * Checked exception with no fields of its own; its constructors pass message and cause directly to
 * Exception, so callers must handle or declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class SComMobileException extends Exception {
    private static final long serialVersionUID = 1L;

    public SComMobileException() {
        super();
    }

    public SComMobileException(String message) {
        super(message);
    }

    public SComMobileException(Throwable cause) {
        super(cause);
    }

    public SComMobileException(String message, Throwable cause) {
        super(message, cause);
    }
}
