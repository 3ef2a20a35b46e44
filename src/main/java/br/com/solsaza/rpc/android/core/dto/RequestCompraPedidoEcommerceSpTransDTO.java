/*
 * Adds the card number as a Long, starting at 0, to the base purchase request.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestCompraPedidoEcommerceSpTransDTO extends RequestCompraPedidoEcommerceDTO {
	public Long numeroCartao = 0L;
}
