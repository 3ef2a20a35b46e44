/*
 * Checked exception with no state of its own; each of the four constructors passes its message and
 * cause straight to Exception, so callers must catch or declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class BlockedApplicationException extends Exception {
    private static final long serialVersionUID = 1L;

    public BlockedApplicationException() {
        super();
    }

    public BlockedApplicationException(String message) {
        super(message);
    }

    public BlockedApplicationException(Throwable cause) {
        super(cause);
    }

    public BlockedApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
