/*
 * Bank card removal response adding only an explicit no-arg constructor to the inherited fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseRemoveCartaoBancarioDTO extends ResponseLojaVirtualDTO {

	public ResponseRemoveCartaoBancarioDTO(){}

	private static final long serialVersionUID = 3563654185627210385L;

}
