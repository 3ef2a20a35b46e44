/*
 * Maps TRANSACAO_PAGAMENTO, one payment against a transaction, with its type and network codes, an
 * authorization string and an amount. It also holds the ids of four entries: a loja entry and a
 * portador entry, each with an estorno counterpart. A named query returns all payments of one
 * transaction, so a transaction may have several. All links are plain Long columns, so nothing is
 * loaded or cascaded with the payment.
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
 * @see TRANSACAO_PAGAMENTO
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(name = TTransacaoPagamento.TTransacaoPagamentoFindByIdTransacao, query = "SELECT l FROM TTransacaoPagamento l WHERE l.idTransacao = :idTransacao") })
@Table(name = "TRANSACAO_PAGAMENTO")
public class TTransacaoPagamento implements Serializable {

	// The name registered for the query. Pass this constant to createNamedQuery and bind
	// idTransacao as a Long: binding 42L returns every payment row with ID_TRANSA_TRA 42, or an
	// empty list if none match. The string must not clash with other named queries in the
	// persistence unit.
	public final static String TTransacaoPagamentoFindByIdTransacao = "TTransacaoPagamento.findByidTransacao";

	@Column(name = "CD_REDEAUT_TPG")
	private Integer codigoRedeAutorizadora;

	@Column(name = "CD_TIPOPAGTO_TPG")
	private Integer codigoTipoPagamento;

	@Column(name = "ID_LEMVTO_LEM")
	private Long idLancamentoContaLoja;

	// Same column name, ID_MVTOIN_PMI, as idMovimentoPortador in TTransacaoCelular.
	@Column(name = "ID_MVTOIN_PMI")
	private Long idLancamentoContaPortador;

	// The estorno ids are nullable Longs kept apart from the original entry ids; nothing here sets
	// or clears them together.
	@Column(name = "ID_LEMVTO_EST")
	private Long idLancamentoEstornoLoja;

	@Column(name = "ID_MOVOIN_EST")
	private Long idLancamentoEstornoPortador;

	@Column(name = "ID_TRANSA_TRA")
	private Long idTransacao;

	// There is no generated-value annotation, so this key is assigned before persisting.
	@Id
	@Column(name = "ID_PAGAMENTO_TPG")
	private Long idTransacaoPagamento;

	// Kept as a String, so leading zeros and any non-digit characters are stored as given.
	@Column(name = "DS_NSUAUTORIZACAO_TPG")
	private String nsuAutorizacao;

	@Column(name = "VL_PAGAMENTO_TPG")
	private Double valorPagamento;

	public Long getIdTransacaoPagamento() {
		return idTransacaoPagamento;
	}

	public void setIdTransacaoPagamento(Long idTransacaoPagamento) {
		this.idTransacaoPagamento = idTransacaoPagamento;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Integer getCodigoTipoPagamento() {
		return codigoTipoPagamento;
	}

	public void setCodigoTipoPagamento(Integer codigoTipoPagamento) {
		this.codigoTipoPagamento = codigoTipoPagamento;
	}

	public Integer getCodigoRedeAutorizadora() {
		return codigoRedeAutorizadora;
	}

	public void setCodigoRedeAutorizadora(Integer codigoRedeAutorizadora) {
		this.codigoRedeAutorizadora = codigoRedeAutorizadora;
	}

	public String getNsuAutorizacao() {
		return nsuAutorizacao;
	}

	public void setNsuAutorizacao(String nsuAutorizacao) {
		this.nsuAutorizacao = nsuAutorizacao;
	}

	public Double getValorPagamento() {
		return valorPagamento;
	}

	public void setValorPagamento(Double valorPagamento) {
		this.valorPagamento = valorPagamento;
	}

	public Long getIdLancamentoContaPortador() {
		return idLancamentoContaPortador;
	}

	public void setIdLancamentoContaPortador(Long idLancamentoContaPortador) {
		this.idLancamentoContaPortador = idLancamentoContaPortador;
	}

	public Long getIdLancamentoContaLoja() {
		return idLancamentoContaLoja;
	}

	public void setIdLancamentoContaLoja(Long idLancamentoContaLoja) {
		this.idLancamentoContaLoja = idLancamentoContaLoja;
	}

	public Long getIdLancamentoEstornoPortador() {
		return idLancamentoEstornoPortador;
	}

	public void setIdLancamentoEstornoPortador(Long idLancamentoEstornoPortador) {
		this.idLancamentoEstornoPortador = idLancamentoEstornoPortador;
	}

	public Long getIdLancamentoEstornoLoja() {
		return idLancamentoEstornoLoja;
	}

	public void setIdLancamentoEstornoLoja(Long idLancamentoEstornoLoja) {
		this.idLancamentoEstornoLoja = idLancamentoEstornoLoja;
	}

}
