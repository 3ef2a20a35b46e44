/*
 * Declares no fields, so it carries only what RequestLojaVirtualDTO defines, as a distinct request
 * type.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestPedidoInicializacaoDTO 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;
	
}
