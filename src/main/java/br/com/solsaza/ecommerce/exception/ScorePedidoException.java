/*
 * Signals a ScorePedido failure with a message and an optional cause, passing no system id or
 * error id to EcommerceException.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class ScorePedidoException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;

	public ScorePedidoException(String msg, Throwable e) {
		super(msg,e);
	}
	public ScorePedidoException(String msg) {
		super(msg);
	}
}
