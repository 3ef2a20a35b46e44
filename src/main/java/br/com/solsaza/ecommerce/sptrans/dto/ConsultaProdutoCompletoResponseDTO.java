/*
 * Response to the full product query that bundles payment-method configurations, banks, user
 * cards, exceptions and bank accounts with pay-later details, missing-phone and missing-CPF flags,
 * and the last order. Every collection is created empty at construction, so it is never null
 * unless a caller assigns null.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConsultaProdutoCompletoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 501856391258895891L;

	public List<ConfiguracaoFormaPagamento> listaFormaPagamento = new ArrayList<ConfiguracaoFormaPagamento>();

	public List<Banco> listaBancos = new ArrayList<Banco>();

	public List<UsuarioCartaoDTO> cartoes = new ArrayList<UsuarioCartaoDTO>();

	/**
	 * As a HashSet it drops elements that are equal by their equals method, and its iteration
	 * order is not defined.
	 */
	public Set<ResponseLojaVirtualDTO> excecoes = new HashSet<ResponseLojaVirtualDTO>();

	public List<DadosTransfBancariaDTO> listaContas = new ArrayList<DadosTransfBancariaDTO>();

	public Integer valorPagoDepoisEmAberto;

	public Long numeroCartaoPagoDepois;

	public String dataPedidoPagoDepois;

	public Integer semTelefone;

	public Integer semCpf;
	
	public DetalhePedidoDTO ultimoPedido;

}
