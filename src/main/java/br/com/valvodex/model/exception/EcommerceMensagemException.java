/*
 * Adds a transaction status code, 2 by default, to EcommerceException. Every constructor delegates
 * to the four-argument one, which passes message, cause and error code upward but leaves the
 * system code at 50.
 */
package br.com.valvodex.model.exception;

public class EcommerceMensagemException extends EcommerceException {

    private static final long serialVersionUID = 3964921800816769112L;

    private int statusTransacao = 2;

    public EcommerceMensagemException(String mensagem, Throwable causa, Integer idErro, Integer statusTransacao) {
        super(mensagem, causa, idErro);
        this.statusTransacao = statusTransacao;
    }

    public EcommerceMensagemException(String mensagem) {
        // No cause, error 9999 and status 2.
        this(mensagem, null, 9999, 2);
    }

    public EcommerceMensagemException(String mensagem, Integer statusTransacao) {
        this(mensagem, null, 9999, statusTransacao);
    }

    public EcommerceMensagemException(String mensagem, Integer idErro, Integer statusTransacao) {
        this(mensagem, null, idErro, statusTransacao);
    }

    public EcommerceMensagemException(String mensagem, Throwable causa) {
        // This overload sets error 9999 and transaction status 50.
        this(mensagem, causa, 9999, 50);
    }

    public int getStatusTransacao() {
        return this.statusTransacao;
    }
}
