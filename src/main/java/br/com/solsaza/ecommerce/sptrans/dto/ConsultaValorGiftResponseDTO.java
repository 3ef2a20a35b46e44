/*
 * Response holding integer gift values in a list that is created empty and stays non-null unless
 * reassigned.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ConsultaValorGiftResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 501856391258895891L;

	public List<Integer> valores = new ArrayList<Integer>();

}
