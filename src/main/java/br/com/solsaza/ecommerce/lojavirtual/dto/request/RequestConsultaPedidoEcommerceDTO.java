/*
 * Holds an order id, an order hash and an issuer id, each nullable, over the RequestLojaVirtualDTO
 * base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestConsultaPedidoEcommerceDTO 
				extends RequestLojaVirtualDTO 
{
	private static final long serialVersionUID = 1L;

	public Long idPedido;
	
	public String hashPedido;

	public Integer idEmissor;
	
}
