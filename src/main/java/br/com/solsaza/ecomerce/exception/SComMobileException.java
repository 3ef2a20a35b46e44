/*
 * Passes a message, a cause or both to EcommerceException with the fixed value 3 appended, unlike
 * the 1 and 2 of the RecargaNfc exceptions; the no-argument form adds nothing.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class SComMobileException extends EcommerceException {

	private static final long serialVersionUID = 1L;
	public SComMobileException() {
		super();
	}

	public SComMobileException(String menagem) {
		super(menagem, 3);
	}
	
	public SComMobileException(Throwable causa) {
		super(causa, 3);
	}
	
	public SComMobileException(String mensagem, Throwable causa) {
		super(mensagem, causa, 3);
	}
}
