/*
 * Checked exception for an order that hit its time limit. Order 42 produces a message naming
 * pedido 42, followed by the time-limit notice.
 */
package br.com.solsaza.ecommerce.exception;

public class TempoLimiteAtingidoFasePedidoException extends Exception {

	private static final long serialVersionUID = 1L;

	public TempoLimiteAtingidoFasePedidoException(Long numeroPedido) {
		super("N\u00e3o foi poss\u00edvel processar o pedido: "+ numeroPedido +". Tempo Limite atingido");
	}
}
