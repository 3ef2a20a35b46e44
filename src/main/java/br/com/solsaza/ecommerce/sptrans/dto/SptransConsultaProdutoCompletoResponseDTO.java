/*
 * Full product query response that adds a product list to the inherited payment, bank and card
 * data and prints everything through a hand-built toString.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.util.ArrayList;
import java.util.List;

public class SptransConsultaProdutoCompletoResponseDTO extends ConsultaProdutoCompletoResponseDTO {

	private static final long serialVersionUID = 501856391258895891L;

	public List<ProdutoCompletoDTO> listaProdutos = new ArrayList<ProdutoCompletoDTO>();

	@Override
	public String toString() {
		// Omits ultimoPedido, while idSistema, idErro, descricaoErro, statusTransacao and tid come
		// from ResponseLojaVirtualDTO. Nested lists print through their elements' toString, so
		// products and payment configurations appear as JSON and banks as their bracketed summary.
		return "SptransConsultaProdutoCompletoResponseDTO [listaProdutos=" + listaProdutos
				+ ", listaFormaPagamento=" + listaFormaPagamento + ", listaBancos=" + listaBancos + ", cartoes="
				+ cartoes + ", excecoes=" + excecoes + ", listaContas=" + listaContas
				+ ", valorPagoDepoisEmAberto=" + valorPagoDepoisEmAberto + ", numeroCartaoPagoDepois="
				+ numeroCartaoPagoDepois + ", dataPedidoPagoDepois=" + dataPedidoPagoDepois + ", semTelefone="
				+ semTelefone + ", semCpf=" + semCpf + ", idSistema=" + idSistema + ", idErro=" + idErro
				+ ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
	}

	

}
