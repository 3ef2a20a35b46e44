/*
 * Wraps a card payment error in an EcommerceMensagemException. The single constructor requires
 * both a message and a cause.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class PagamentoCartaoException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	public static Integer idSistemaAutorizador = 51;
	
	public PagamentoCartaoException(String msg, Throwable e) {
		super(msg,e);
	}

}
