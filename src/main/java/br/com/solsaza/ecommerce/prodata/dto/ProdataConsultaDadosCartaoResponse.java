/*
 * Card-data lookup response that groups credit applications in a map keyed by an Integer.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.HashMap;
import java.util.Map;

public class ProdataConsultaDadosCartaoResponse extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -3249825261375893442L;

	/**
	 * Created empty with the object, so it is not null unless reassigned; putting a second value
	 * under the same key replaces the first.
	 */
	public Map<Integer, AplicacaoProdataDTO> listaTiposCredito = new HashMap<>();

}
