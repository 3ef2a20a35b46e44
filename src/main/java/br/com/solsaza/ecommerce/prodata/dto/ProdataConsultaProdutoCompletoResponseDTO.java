/*
 * Full product lookup response that adds card-balance products to the fields of
 * ConsultaProdutoCompletoResponseDTO.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaProdutoCompletoResponseDTO extends ConsultaProdutoCompletoResponseDTO{
	private static final long serialVersionUID = 501856391258895891L;
	
	public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<ProdutoCompletoProdataDTO>();

	/**
	 * Joins this class's listaProdutos with the fields that come from
	 * ConsultaProdutoCompletoResponseDTO and its ancestors, each as name=value in one bracketed
	 * line.
	 */
	@Override
	public String toString() {
		return "ProdataConsultaProdutoCompletoResponseDTO [listaProdutos="+ listaProdutos
				+ ", listaFormaPagamento=" + listaFormaPagamento
				+ ", listaBancos=" + listaBancos + ", cartoes=" + cartoes
				+ ", excecoes=" + excecoes + ", listaContas=" + listaContas
				+ ", valorPagoDepoisEmAberto=" + valorPagoDepoisEmAberto
				+ ", numeroCartaoPagoDepois=" + numeroCartaoPagoDepois
				+ ", dataPedidoPagoDepois=" + dataPedidoPagoDepois
				+ ", semTelefone=" + semTelefone + ", semCpf=" + semCpf
				+ ", idSistema=" + idSistema + ", idErro=" + idErro
				+ ", descricaoErro=" + descricaoErro + ", statusTransacao="
				+ statusTransacao + ", tid=" + tid + "]";
	}
	
}
