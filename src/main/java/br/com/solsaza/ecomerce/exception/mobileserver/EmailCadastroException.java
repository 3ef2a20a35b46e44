/*
 * Sends the message to EcommerceMensagemException with the EMAIL_INVALIDO error code boxed as an
 * Integer and the fixed value 10, which equals ValidacaoUsuarioCadastroException.ERRO_EMAIL.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.util.EcommerceErro;

public class EmailCadastroException extends EcommerceMensagemException {

	public static Integer idErro = 9999;
	private static final long serialVersionUID = 1L;

	public EmailCadastroException(String menagem) {
		super(menagem, new Integer(EcommerceErro.EMAIL_INVALIDO.codigoErro), 10);
	}

}
