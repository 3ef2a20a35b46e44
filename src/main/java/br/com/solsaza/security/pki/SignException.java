package br.com.solsaza.security.pki;

/**
 * Exceção para erros relacionados a funções de assinatura digital.
 *
 *
 */
public class SignException extends Exception {
    /**
     * Kept at 1 so serialized instances stay compatible while the class shape stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construtor da classe.
     *
     * @param message Mensagem.
     * @param cause Causa.
     */
    public SignException( String message, Throwable cause ) {
        // The cause is chained so the original stack trace is kept with this exception.
        super(message, cause);
    }

    /**
     * Construtor da classe.
     *
     * @param message Mensagem.
     */
    public SignException( String message ) {
        super(message);
    }

    /**
     * Construtor da classe.
     *
     * @param cause Causa.
     */
    public SignException( Throwable cause ) {
        super(cause);
    }

    /**
     * Construtor da classe. Cria sem mensagem ou causa.
     */
    public SignException() {
        super();
    }
}
