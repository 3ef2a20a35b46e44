/*
 * Balance query response carrying a list of full product entries, created empty so a new instance
 * never holds a null list.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ConsultaSaldoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -261493678356979780L;

	public List<ProdutoCompletoDTO> listaProdutos = new ArrayList<ProdutoCompletoDTO>();

}
