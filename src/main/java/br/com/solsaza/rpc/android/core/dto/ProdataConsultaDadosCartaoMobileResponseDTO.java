/*
 * Holds a list of ProdutoCompletoProdataDTO entries, empty until filled, and an int transaction
 * status, both as public fields.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaDadosCartaoMobileResponseDTO {
	private static final long serialVersionUID = 501856391258895891L;
	
	public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<ProdutoCompletoProdataDTO>();
	public int statusTransacao;
}
