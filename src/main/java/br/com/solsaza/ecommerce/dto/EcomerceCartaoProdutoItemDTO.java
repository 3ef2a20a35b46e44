/*
 * A product offer for a card, with the credit id and description fixed at construction and the
 * product fields mutable through setters. Quantities and the unit value are BigDecimal, and
 * nothing checks that quantidadeMinima is at most quantidadeMaxima or that any argument is
 * non-null.
 */
package br.com.solsaza.ecommerce.dto;

import java.math.BigDecimal;

public class EcomerceCartaoProdutoItemDTO {

	private Integer idCodigoProduto;

	private String descricaoProduto;

	private BigDecimal quantidadeMaxima;

	private BigDecimal quantidadeMinima;

	private BigDecimal valorUnitario;

	/**
	 * Final with no setter, so the credit pair never changes after construction.
	 */
	private final Integer idCodigoCredito;

	private final String descricaoCredito;

	/**
	 * The credit id and description come first in the arguments though they are declared last, and
	 * swapping two String or Integer arguments still compiles, so callers must keep this order.
	 */
	public EcomerceCartaoProdutoItemDTO(final Integer idCodigoCredito, final String descricaoCredito,
			final Integer idCodigoProduto, final String descricaoProduto, final BigDecimal quantidadeMaxima,
			final BigDecimal quantidadeMinima, final BigDecimal valorUnitario) {
		super();
		this.idCodigoProduto = idCodigoProduto;
		this.descricaoProduto = descricaoProduto;
		this.quantidadeMaxima = quantidadeMaxima;
		this.quantidadeMinima = quantidadeMinima;
		this.valorUnitario = valorUnitario;
		this.idCodigoCredito = idCodigoCredito;
		this.descricaoCredito = descricaoCredito;
	}

	public Integer getIdCodigoCredito() {
		return idCodigoCredito;
	}

	public String getDescricaoCredito() {
		return descricaoCredito;
	}

	public Integer getIdCodigoProduto() {
		return idCodigoProduto;
	}

	public void setIdCodigoProduto(Integer idCodigoProduto) {
		this.idCodigoProduto = idCodigoProduto;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public BigDecimal getQuantidadeMaxima() {
		return quantidadeMaxima;
	}

	public void setQuantidadeMaxima(BigDecimal quantidadeMaxima) {
		this.quantidadeMaxima = quantidadeMaxima;
	}

	public BigDecimal getQuantidadeMinima() {
		return quantidadeMinima;
	}

	public void setQuantidadeMinima(BigDecimal quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}

	public BigDecimal getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(BigDecimal valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

}
