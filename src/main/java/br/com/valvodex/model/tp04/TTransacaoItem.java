/*
 * Maps one line of a transaction in TRANSACAO_ITEM, with a product id, a quantity and four value
 * columns. It also registers a named query that lists the items of one transaction. Callers run
 * the query by its constant name, bind idTransacao and get every matching row, or an empty list
 * when none match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @see TRANSACAO_ITEM
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(name = TTransacaoItem.FIND_BY_TRANSACAO, query = "SELECT OBJECT(o) FROM TTransacaoItem o WHERE o.idTransacao = :idTransacao") })
@Table(name = "TRANSACAO_ITEM")
public class TTransacaoItem implements Serializable {

	// The registered query name, which differs from the class name, so callers must pass this
	// constant to createNamedQuery. Named-query names share one namespace per persistence unit, so
	// this string must stay unique.
	public static final String FIND_BY_TRANSACAO = "RPCTransacaoItem.findByTransacao";

	@Id
	@Column(name = "ID_TRAITE_TRI")
	private Long idItemTransacao;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	// Bind the query parameter as a Long to match this field. For example, binding 42L returns
	// every item whose ID_TRANSA_TRA is 42.
	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	// This and the fields below are Double wrappers, so any of these columns can be null. Nothing
	// here computes a total from the quantity and the unit value.
	@Column(name = "QT_TRAITE_TRI")
	private Double quantidade;

	@Column(name = "VL_COMISS_TRI")
	private Double valorComissao;

	@Column(name = "VL_REEMBO_TRI")
	private Double valorReembolso;

	@Column(name = "VL_TAXATR_TRI")
	private Double valorTaxa;

	@Column(name = "VL_UNITAR_TRI")
	private Double valorUnitario;

	public Long getIdItemTransacao() {
		return idItemTransacao;
	}

	public void setIdItemTransacao(Long idItemTransacao) {
		this.idItemTransacao = idItemTransacao;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public Double getValorComissao() {
		return valorComissao;
	}

	public void setValorComissao(Double valorComissao) {
		this.valorComissao = valorComissao;
	}

	public Double getValorReembolso() {
		return valorReembolso;
	}

	public void setValorReembolso(Double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}

	public Double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

}
