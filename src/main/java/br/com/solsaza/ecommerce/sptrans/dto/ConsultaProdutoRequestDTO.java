/*
 * Request for the product query that adds only the card number to the base request.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultaProdutoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Long numeroCartao;

}
