/*
 * Unchecked exception that carries a status code alongside the message; the no-argument form uses
 * 500.
 */
package br.com.solsaza.util.http;

public class CommunicationException extends RuntimeException {

    private static final long serialVersionUID = -409591386428358908L;

    /**
     * Public and final, so the code can be read directly or through getStatus and never changes
     * after construction.
     */
    public final int status;
    
    public CommunicationException() {
        super();
        this.status = 500;
    }

    public CommunicationException(final String message, final Throwable cause, final int status) {
        super(message, cause);
        this.status = status;
    }

    public CommunicationException(final String message, final int status) {
        super(message);
        this.status = status;
    }

    public CommunicationException(final Throwable cause, final int status) {
        super(cause);
        this.status = status;
    }
    
    public int getStatus() {
        return this.status;
    }
}
