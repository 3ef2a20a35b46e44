/*
 * Holds a nullable order id over the base request fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestTokenDTO 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;
	
	public Long idPedido;

	/**
	 * Prints only idPedido; inherited fields are left out.
	 */
	@Override
	public String toString() {
		return "RequestTokenDTO [idPedido=" + idPedido + "]";
	}	
 
	
}
