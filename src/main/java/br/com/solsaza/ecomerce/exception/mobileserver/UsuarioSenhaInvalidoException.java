/*
 * Passes the message to EcommerceMensagemException with the USUARIO_SENHA_INVALIDO error code in
 * both numeric slots, so, unlike its siblings, the second and third arguments always match.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.util.EcommerceErro;

public class UsuarioSenhaInvalidoException extends EcommerceMensagemException {

	private static final long serialVersionUID = -2125559964890168449L;

	public UsuarioSenhaInvalidoException(String mensagem) {
		super(mensagem, EcommerceErro.USUARIO_SENHA_INVALIDO.codigoErro,
				EcommerceErro.USUARIO_SENHA_INVALIDO.codigoErro);
	}

}
