/*
 * Maps the TRANSACAO_CELULAR table: a phone number string tied to a transaction item and a
 * movement id, with plain accessors only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see TRANSACAO_CELULAR
 * 
 */
@Entity
@Table(name = "TRANSACAO_CELULAR")
public class TTransacaoCelular implements Serializable {

	/**
	 * Same column name, ID_MVTOIN_PMI, and the same Long type as idLancamentoContaPortador in
	 * TTransacaoPagamento.
	 */
	@Column(name = "ID_MVTOIN_PMI")
	private Long idMovimentoPortador;

	@Id
	@Column(name = "ID_TRACEL_TRC")
	private Integer idTransacaoCelular;

	/**
	 * Holds a value of TTransacaoItem's key column, ID_TRAITE_TRI, as a plain Long rather than a
	 * mapped relation.
	 */
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	/**
	 * Kept as a String exactly as given; nothing here normalizes it or checks its format.
	 */
	@Column(name = "DS_NUMCEL_TRC")
	private String numeroCelular;

	public Integer getIdTransacaoCelular() {
		return idTransacaoCelular;
	}

	public void setIdTransacaoCelular(Integer idTransacaoCelular) {
		this.idTransacaoCelular = idTransacaoCelular;
	}

	public String getNumeroCelular() {
		return numeroCelular;
	}

	public void setNumeroCelular(String numeroCelular) {
		this.numeroCelular = numeroCelular;
	}

	public Long getIdMovimentoPortador() {
		return idMovimentoPortador;
	}

	public void setIdMovimentoPortador(Long idMovimentoPortador) {
		this.idMovimentoPortador = idMovimentoPortador;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

}
