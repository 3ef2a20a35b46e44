/*
 * Exception for a user whose registration still has to be completed. Subclasses choose the error
 * code, and the user id is kept so that catchers can read it through getIdUsuario.
 */
package br.com.solsaza.ecommerce.usuario.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class UsuarioCadastroIncompletoException extends EcommerceMensagemException
{
    private static final long serialVersionUID = 4067340147158492703L;
    private final long idUsuario;

    public UsuarioCadastroIncompletoException(final long idUsuario, final int codigoErro)
    {
        super("Falta complementar o cadastro", 50, codigoErro);
        this.idUsuario = idUsuario;
    }

    public long getIdUsuario()
    {
        return idUsuario;
    }
}
