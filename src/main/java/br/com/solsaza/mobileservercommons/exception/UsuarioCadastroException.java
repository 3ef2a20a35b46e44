/*
 * Checked exception that keeps only Exception's state; each of the four constructors forwards
 * message and cause unchanged, so throwers must declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class UsuarioCadastroException extends Exception {
    private static final long serialVersionUID = 1L;

    public UsuarioCadastroException() {
        super();
    }

    public UsuarioCadastroException(String message) {
        super(message);
    }

    public UsuarioCadastroException(Throwable cause) {
        super(cause);
    }

    public UsuarioCadastroException(String message, Throwable cause) {
        super(message, cause);
    }
}
