/*
 * Each constructor with arguments passes a message, a cause or both to EcommerceException with the
 * fixed value 1 last; the no-argument one passes no value.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class RecargaNfcBusinessException extends EcommerceException {

	private static final long serialVersionUID = 1L;
	public RecargaNfcBusinessException() {
		super();
	}

	public RecargaNfcBusinessException(String menagem) {
		super(menagem,1);
	}
	
	public RecargaNfcBusinessException(Throwable causa) {
		super(causa,1);
	}
	
	public RecargaNfcBusinessException(String mensagem, Throwable causa) {
		super(mensagem, causa,1);
	}
}
