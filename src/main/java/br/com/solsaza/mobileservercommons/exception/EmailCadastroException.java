/*
 * Checked exception carrying only what Exception carries; each constructor forwards its message
 * and cause to the matching Exception constructor, so throwers must declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class EmailCadastroException extends Exception {
    private static final long serialVersionUID = 1L;

    public EmailCadastroException() {
        super();
    }

    public EmailCadastroException(String message) {
        super(message);
    }

    public EmailCadastroException(Throwable cause) {
        super(cause);
    }

    public EmailCadastroException(String message, Throwable cause) {
        super(message, cause);
    }
}
