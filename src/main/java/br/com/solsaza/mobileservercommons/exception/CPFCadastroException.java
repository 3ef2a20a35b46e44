/*
 * Checked exception that adds no fields; its four constructors hand message and cause unchanged to
 * Exception, and callers must catch or declare it.
 */
package br.com.solsaza.mobileservercommons.exception;

public class CPFCadastroException extends Exception {

    private static final long serialVersionUID = 1L;

    public CPFCadastroException() {
        super();
    }

    public CPFCadastroException(String message) {
        super(message);
    }

    public CPFCadastroException(Throwable cause) {
        super(cause);
    }

    public CPFCadastroException(String message, Throwable cause) {
        super(message, cause);
    }
}
