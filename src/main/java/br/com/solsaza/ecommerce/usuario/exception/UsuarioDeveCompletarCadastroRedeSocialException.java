/*
 * Variant of the incomplete-registration exception that uses the
 * FALTA_COMPLEMENTAR_CADASTRO_FACEBOOK error code. Callers supply only the user id, and the
 * message is the parent's fixed text.
 */
package br.com.solsaza.ecommerce.usuario.exception;

import br.com.valvodex.model.util.EcommerceErro;

public class UsuarioDeveCompletarCadastroRedeSocialException extends UsuarioCadastroIncompletoException
{

    private static final long serialVersionUID = 4067340147158492703L;

    public UsuarioDeveCompletarCadastroRedeSocialException(final long idUsuario)
    {
        super(idUsuario, EcommerceErro.FALTA_COMPLEMENTAR_CADASTRO_FACEBOOK.codigoErro);
    }
}
