/*
 * Maps TRANSACAO_RECIBO as a JPA entity that pairs a transaction id with one receipt text. There
 * is no equals or hashCode override, so instances compare by reference.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_RECIBO")
public class TransacaoRecibo implements Serializable {

	private static final long serialVersionUID = -784790290124460416L;

	/**
	 * No generator is declared, so the caller assigns this key before persisting.
	 */
	@Id
	@Column(name = "ID_TRANSA_TRA", nullable = false)
	private Long idTransacao;

	@Column(name = "DS_RECIBO")
	private String recibo;

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}
}
