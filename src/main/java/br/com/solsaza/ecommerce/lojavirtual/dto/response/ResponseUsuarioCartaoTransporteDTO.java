/*
 * Response listing a user's transport cards; the list is created empty, so a user without cards
 * gets an empty list.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseUsuarioCartaoTransporteDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public List<CartaoTransporteDTO> cartoes = new ArrayList<CartaoTransporteDTO>();

}
