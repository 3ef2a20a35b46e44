/*
 * Sends the message to EcommerceMensagemException with the USUARIO_BLOQUEADO error code boxed as
 * an Integer and the fixed value 12, the number ValidacaoUsuarioCadastroException uses for
 * ERRO_NOME.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.util.EcommerceErro;

public class UsuarioCadastroException extends EcommerceMensagemException {

	public static Integer idErro = 9999;
	private static final long serialVersionUID = 1L;

	public UsuarioCadastroException(String menagem) {
		super(menagem, new Integer(EcommerceErro.USUARIO_BLOQUEADO.codigoErro), 12);
	}

}
