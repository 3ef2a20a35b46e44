/*
 * Adds a list of ProdutoCompletoProdataDTO products to ConsultaProdutoCompletoResponseDTO, with a
 * toString that prints this list together with fields declared in the parent class.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaProdutoCompletoResponseDTO 
	extends ConsultaProdutoCompletoResponseDTO {

	private static final long serialVersionUID = 501856391258895891L;
	
	public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<ProdutoCompletoProdataDTO>();
	
	/**
	 * The list prints through ArrayList.toString, so each product shows through its own toString,
	 * an empty list shows as [] and a null one as null.
	 */
	@Override
	public String toString() {
		return "ProdataConsultaProdutoCompletoResponseDTO [listaProdutos="
				+ listaProdutos + ", listaFormaPagamento="
				+ listaFormaPagamento + ", listaBancos=" + listaBancos
				+ ", cartoes=" + cartoes + ", ultimoIdBancoUtilizado="
				+ ultimoIdBancoUtilizado + ", ultimoFavorecidoUtilizado="
				+ ultimoFavorecidoUtilizado + ", ultimaAgenciaUtilizada="
				+ ultimaAgenciaUtilizada + ", ultimaContaUtilizada="
				+ ultimaContaUtilizada + ", ultimoCpf=" + ultimoCpf + "]";
	}

	
}
