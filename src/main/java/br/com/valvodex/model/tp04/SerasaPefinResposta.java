/*
 * Maps SERASA_PEFIN_RESPOSTA as a JPA entity keyed by a response code that the caller sets rather
 * than the database generating it, with a description and a flag string as plain columns; equality
 * and hash depend on the code alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bean entity para SERASA_PEFIN_RESPOSTA
 */
@Entity
@Table(name = "SERASA_PEFIN_RESPOSTA")
public class SerasaPefinResposta implements Serializable {

	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long with no generator: a new instance has key 0 until setCodigoResposta is
	 * called.
	 */
	@Id
	@Column(name = "ID_SEPERE_SPR")
	private long codigoResposta;
	@Column(name = "DS_SEPERE_SPR")
	private String descricao;
	@Column(name = "FL_ERRINF_SPR")
	private String flagErroInformacional;

	public long getCodigoResposta() {
		return codigoResposta;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getFlagErroInformacional() {
		return flagErroInformacional;
	}

	public void setCodigoResposta(long codigoResposta) {
		this.codigoResposta = codigoResposta;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setFlagErroInformacional(String flagErroInformacional) {
		this.flagErroInformacional = flagErroInformacional;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit code into 32 bits by XOR of its two halves; code 7 stays 7, so the
		// result is 31+7 = 38.
		result = prime * result + (int) (codigoResposta ^ (codigoResposta >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SerasaPefinResposta other = (SerasaPefinResposta) obj;
		if (codigoResposta != other.codigoResposta) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "SerasaPefinResposta [codigoResposta=" + codigoResposta + ", descricao=" + descricao + ", flagErroInformacional=" + flagErroInformacional + "]";
	}

}
