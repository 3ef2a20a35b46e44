/*
 * Adds the card number as a String, starting empty, to the base purchase request.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestCompraPedidoEcommerceProDataDTO extends RequestCompraPedidoEcommerceDTO {	
	public String numeroCartao = "";
}
