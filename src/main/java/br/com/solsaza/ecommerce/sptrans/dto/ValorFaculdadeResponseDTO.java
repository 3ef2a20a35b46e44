/*
 * Response wrapping a list of college value breakdowns, created empty so a new instance never has
 * a null list.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ValorFaculdadeResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 8454333305570741904L;

	public List<ConsultaValorFaculdadeResponseDTO> valorFaculdade = new ArrayList<ConsultaValorFaculdadeResponseDTO>();

}
