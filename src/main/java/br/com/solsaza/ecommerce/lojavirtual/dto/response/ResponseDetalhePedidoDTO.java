/*
 * Response carrying order detail entries in a list that starts empty, not null, so entries can be
 * added directly.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseDetalhePedidoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -3071843305956950079L;
	
	public List<DetalhePedidoDTO> detalhes = new ArrayList<DetalhePedidoDTO>();

}
