/*
 * Each constructor with arguments passes a message, a cause or both to EcommerceException with the
 * fixed value 2 last; the no-argument one passes no value.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class RecargaNfcException extends EcommerceException {

	private static final long serialVersionUID = 1L;

	public RecargaNfcException() {
		super();
	}

	public RecargaNfcException(String menagem) {
		super(menagem,2);
	}
	
	public RecargaNfcException(Throwable causa) {
		super(causa,2);
	}
	
	public RecargaNfcException(String mensagem, Throwable causa) {
		super(mensagem, causa,2);
	}

}
