/*
 * Variant of the incomplete-registration exception that always uses the
 * FALTA_COMPLEMENTAR_CADASTRO error code, so callers pass only the user id.
 */
package br.com.solsaza.ecommerce.usuario.exception;

import br.com.valvodex.model.util.EcommerceErro;

public class UsuarioDeveCompletarCadastroException extends UsuarioCadastroIncompletoException
{

    private static final long serialVersionUID = 4067340147158492703L;

    public UsuarioDeveCompletarCadastroException(final long idUsuario)
    {
        super(idUsuario, EcommerceErro.FALTA_COMPLEMENTAR_CADASTRO.codigoErro);
    }
}
