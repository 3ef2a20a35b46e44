/*
 * A Serializable order header, with public fields for ids, amounts, dates and location, plus a
 * private list of detail lines reachable only through the two methods below. The boxed fields
 * (cdAplicacao, seguro, idTransacaoEstorno) may be null, while primitives default to zero or
 * false.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DadosEcomercePedidoDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	public long idEcomercePedido;
	public Date dataPedido;
	public int idEcomerceStatus;
	public long idEcomerceUsuario;
	public double valorTotal;
	public Date dataPagto;
	public long idTransacao;
	public int cdFormaPagamento;
	public int cdRedeAutorizadora;
	public double valorDesconto;
	public float longitude;
	public float latitude;
	public long idTerminalApp;
	public Integer cdAplicacao;
	public double valorTaxa;
	public double valorTaxaConveniencia;
	public int idTipoFormaPagamentoEcommerce;
	public int tipoGrupo;
	public int idTipoFormaPagamentoEcommerceGrupo;
	public Date dataAtivacao;
	public Boolean seguro;
	public Long idTransacaoEstorno;
	public long idEcomercePedidoRelacionado;
	public boolean isCompraAtivacao;
	public int lojaEndereco;
	public int idInsumoServico;

	/**
	 * The list is final and private, so lines enter only through addDetalheEcomercePedido, which
	 * accepts nulls and duplicates.
	 */
	private final List<DetalheEcomercePedidoDTO> detalhesEcomercePedido = new ArrayList<DetalheEcomercePedidoDTO>();

	public DetalheEcomercePedidoDTO[] getDetalhesEcomercePedido() {
		// Copies the list into a fresh array with toArray, so callers who edit the result leave
		// the list unchanged.
		return detalhesEcomercePedido.toArray(new DetalheEcomercePedidoDTO[detalhesEcomercePedido.size()]);
	}

	public void addDetalheEcomercePedido(final DetalheEcomercePedidoDTO itemEc) {
		detalhesEcomercePedido.add(itemEc);
	}

}
