/*
 * Checked exception for the e-commerce layer that carries an error code and a system code besides
 * the message and cause. Constructors that do not receive these codes keep the defaults, error
 * 9999 and system 50. The overloads combine message, cause, system and error in fixed orders, with
 * the system code always placed before the error code.
 */
package br.com.valvodex.model.exception;

public class EcommerceException extends Exception {

    private static final long serialVersionUID = 3964921800816769112L;

    /**
     * Integer arguments are unboxed into these int fields, so passing null for idErro or idSistema
     * throws NullPointerException.
     */
    private int idErro = 9999;
    /**
     * Being protected, this field can also be written directly by subclasses and by classes in the
     * same package.
     */
    protected int idSistema = 50;

    public EcommerceException() {
        super();
    }

    public EcommerceException(String mensagem) {
        super(mensagem);
    }

    public EcommerceException(String mensagem, Integer idErro) {
        super(mensagem);
        this.idErro = idErro;
    }

    public EcommerceException(String mensagem, Integer idSistema, Integer idErro) {
        super(mensagem);
        this.idErro = idErro;
        this.idSistema = idSistema;
    }

    public EcommerceException(String mensagem, Throwable causa) {
        super(mensagem, causa);
    }

    public EcommerceException(String mensagem, Throwable causa, Integer idErro) {
        super(mensagem, causa);
        this.idErro = idErro;
    }

    public EcommerceException(String mensagem, Throwable causa, Integer idSistema, Integer idErro) {
        super(mensagem, causa);
        this.idErro = idErro;
        this.idSistema = idSistema;
    }

    public EcommerceException(Throwable causa) {
        super(causa);
    }

    public EcommerceException(Throwable causa, Integer idErro) {
        super(causa);
        this.idErro = idErro;
    }

    public EcommerceException(Throwable causa, Integer idSistema, Integer idErro) {
        super(causa);
        this.idErro = idErro;
        this.idSistema = idSistema;
    }

    public int getIdErro() {
        return this.idErro;
    }

    public int getIdSistema() {
        return this.idSistema;
    }

}
