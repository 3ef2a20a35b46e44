/*
 * Signals a GerarPedido failure by passing only a message, and optionally a cause, to
 * EcommerceMensagemException, with no system id or error id.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class GerarPedidoException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;

	public GerarPedidoException(String msg) {
		super(msg);
	}
	
	public GerarPedidoException(String msg, Throwable e) {
		super(msg, e);
	}

}
