/*
 * Sends the message to EcommerceMensagemException with the CPF_INVALIDO error code boxed as an
 * Integer and the fixed value 11, which equals ValidacaoUsuarioCadastroException.ERRO_CPF.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.util.EcommerceErro;

public class CPFCadastroException extends EcommerceMensagemException {

	public static Integer idErro = 9999;
	private static final long serialVersionUID = 1L;

	public CPFCadastroException(String menagem) {
		super(menagem, new Integer(EcommerceErro.CPF_INVALIDO.codigoErro), 11);
	}

}
