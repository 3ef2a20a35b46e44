/*
 * Response to the product query that holds credit types keyed by integer.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConsultaProdutoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -2416724160217799023L;

	/**
	 * The LinkedHashMap keeps credit types in insertion order, and putting an existing key
	 * replaces its value.
	 */
	public Map<Integer, TipoCreditoSptransLojaVirtualDTO> listaTiposCredito = new LinkedHashMap<Integer, TipoCreditoSptransLojaVirtualDTO>();

}
