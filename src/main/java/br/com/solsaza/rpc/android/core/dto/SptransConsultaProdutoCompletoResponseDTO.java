/*
 * Adds a list of ProdutoCompletoSptransDTO products, empty until filled, to
 * ConsultaProdutoCompletoResponseDTO.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class SptransConsultaProdutoCompletoResponseDTO extends
		ConsultaProdutoCompletoResponseDTO {
	
	private static final long serialVersionUID = 501856391258895891L;

	public List<ProdutoCompletoSptransDTO> listaProdutos = new ArrayList<ProdutoCompletoSptransDTO>();
		
}
