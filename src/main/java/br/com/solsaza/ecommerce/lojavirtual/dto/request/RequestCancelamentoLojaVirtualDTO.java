/*
 * Carries the same order id and tid pair as the authorization request, on the shared
 * RequestLojaVirtualDTO base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestCancelamentoLojaVirtualDTO 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;
	
	public Long idPedido;
	public String tid;	
	
}
