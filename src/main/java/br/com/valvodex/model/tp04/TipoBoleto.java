/*
 * Lookup entity for boleto types, holding a description and an id that the caller assigns, since
 * no generator is declared. Equality and hashing cover both fields, and clone gives a
 * field-by-field copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_BOLETO")
public class TipoBoleto implements Serializable, Cloneable {

	private static final long serialVersionUID = 2361027377942150936L;

	@Id
	@Column(name = "ID_TIPBOL_TIB", nullable = false)
	private Integer idTipoBoleto;

	@Column(name = "DS_TIPBOL_TIB")
	private String descricaoTipoBoleto;

	/**
	 * @return the idTipoBoleto
	 */
	public Integer getIdTipoBoleto() {
		return idTipoBoleto;
	}

	/**
	 * @param idTipoBoleto the idTipoBoleto to set
	 */
	public void setIdTipoBoleto(Integer idTipoBoleto) {
		this.idTipoBoleto = idTipoBoleto;
	}

	/**
	 * @return the descricaoTipoBoleto
	 */
	public String getDescricaoTipoBoleto() {
		return descricaoTipoBoleto;
	}

	/**
	 * @param descricaoTipoBoleto the descricaoTipoBoleto to set
	 */
	public void setDescricaoTipoBoleto(String descricaoTipoBoleto) {
		this.descricaoTipoBoleto = descricaoTipoBoleto;
	}

	/**
	 * Includes the description, so changing the description of an instance already held in a
	 * HashSet leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((descricaoTipoBoleto == null) ? 0 : descricaoTipoBoleto.hashCode());
		result = prime * result
				+ ((idTipoBoleto == null) ? 0 : idTipoBoleto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Type 1 named "A" and type 1 named "B" are not equal, because the description is compared
		// as well as the id.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoBoleto other = (TipoBoleto) obj;
		if (descricaoTipoBoleto == null) {
			if (other.descricaoTipoBoleto != null)
				return false;
		} else if (!descricaoTipoBoleto.equals(other.descricaoTipoBoleto))
			return false;
		if (idTipoBoleto == null) {
			if (other.idTipoBoleto != null)
				return false;
		} else if (!idTipoBoleto.equals(other.idTipoBoleto))
			return false;
		return true;
	}

	@Override
	public TipoBoleto clone() throws CloneNotSupportedException {
		return (TipoBoleto) super.clone();
	}
}
