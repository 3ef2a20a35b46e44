/*
 * Adds no fields and works as a distinct type that carries only the inherited
 * RequestLojaVirtualDTO data.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestScomResolucaoPendencia extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1598490427416168913L;
}
