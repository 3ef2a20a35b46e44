/*
 * Identifies an order by its Long id and a tid string, added to the inherited
 * RequestLojaVirtualDTO fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestAutorizacaoLojaVirtualDTO 
				extends RequestLojaVirtualDTO 
{
	private static final long serialVersionUID = 1L;	
	
	public Long idPedido;
	
	public String tid; //Transaction Identifier 
}
