/*
 * Response carrying a created order's id, typed Integer unlike the Long idPedido in sibling
 * responses.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseGeraPedidoEcommerceDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Integer idPedido;

}
