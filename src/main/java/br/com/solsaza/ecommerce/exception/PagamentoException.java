/*
 * Checked exception whose message names the order whose payment failed. Order 123 yields a message
 * ending in ": 123", and null yields one ending in ": null".
 */
package br.com.solsaza.ecommerce.exception;

public class PagamentoException extends Exception {

	private static final long serialVersionUID = 3964921800816769112L;
	
	public PagamentoException(Long numeroPedido) {
		super("N\u00e3o foi poss\u00edvel processar o pagamento do pedido: "+numeroPedido);
	}

}
