/*
 * JPA entity for one row of COND_PAGTO, keyed by idCondPagto, holding two description texts and
 * the quantidadeParcelas count as boxed values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "COND_PAGTO")
public class TCondicaoPagamento implements Serializable {

	@Id
	@Column(name = "ID_CONDPA_CPG")
	private Long idCondPagto;

	@Column(name = "DS_CONDPA_CPG")
	private String descricaoCondPagto;

	@Column(name = "QT_PARCEL_CPG")
	private Integer quantidadeParcelas;

	@Column(name = "DS_PRAZOP_CPG")
	private String descricaoPrazo;

	public Long getIdCondPagto() {
		return idCondPagto;
	}

	public void setIdCondPagto(Long idCondPagto) {
		this.idCondPagto = idCondPagto;
	}

	public String getDescricaoCondPagto() {
		return descricaoCondPagto;
	}

	public void setDescricaoCondPagto(String descricaoCondPagto) {
		this.descricaoCondPagto = descricaoCondPagto;
	}

	public Integer getQuantidadeParcelas() {
		return quantidadeParcelas;
	}

	public void setQuantidadeParcelas(Integer quantidadeParcelas) {
		this.quantidadeParcelas = quantidadeParcelas;
	}

	public String getDescricaoPrazo() {
		return descricaoPrazo;
	}

	public void setDescricaoPrazo(String descricaoPrazo) {
		this.descricaoPrazo = descricaoPrazo;
	}

	/**
	 * JPA needs this no-argument constructor to create the entity when it loads rows.
	 */
	public TCondicaoPagamento() {
	}

	/**
	 * Builds an instance that carries only the key. For example, new TCondicaoPagamento(3L) has id
	 * 3 and every other field null.
	 */
	public TCondicaoPagamento(Long idCondPagto) {
		setIdCondPagto(idCondPagto);
	}
}
