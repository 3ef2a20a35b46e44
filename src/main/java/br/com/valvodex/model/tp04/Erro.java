/*
 * Maps the ERRO table: each error is keyed by an embedded ErroPK of system id and error id, and
 * carries a description plus three integer columns. The JPQL constant selects every error whose
 * key has a given system id, bound through the idSistema parameter.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ERRO")
public class Erro implements Serializable {

	private static final long serialVersionUID = 6954536940603226421L;

	/**
	 * Plain string, not a named query: callers pass it to createQuery and set :idSistema; the path
	 * primaryKey.idSistema must follow the field names of Erro and ErroPK.
	 */
	public static final String NAMED_FIND_ERROS_BY_SISTEMA = "select erro from Erro erro where erro.primaryKey.idSistema=:idSistema";

	@Id
	private ErroPK primaryKey;

	@Column(name = "NM_ERRERR_ERR")
	private String description;

	@Column(name = "ID_SISPAR_SIS")
	private Integer sisPar;

	@Column(name = "ID_ERRPAR_ERR")
	private Integer erroPar;

	@Column(name = "ID_SEQUEN_ERR")
	private Integer sequencial;

	public Erro() {
	}

	public ErroPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(ErroPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getSisPar() {
		return sisPar;
	}

	public void setSisPar(Integer sisPar) {
		this.sisPar = sisPar;
	}

	public Integer getErroPar() {
		return erroPar;
	}

	public void setErroPar(Integer erroPar) {
		this.erroPar = erroPar;
	}

	public Integer getSequencial() {
		return sequencial;
	}

	public void setSequencial(Integer sequencial) {
		this.sequencial = sequencial;
	}

	/**
	 * Every mapped field, not just the key, feeds the hash and equals, so two rows with the same
	 * key but a different description compare unequal, and changing any field changes the hash of
	 * an instance already held in a hash set.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		result = prime * result
				+ ((erroPar == null) ? 0 : erroPar.hashCode());
		result = prime * result
				+ ((primaryKey == null) ? 0 : primaryKey.hashCode());
		result = prime * result
				+ ((sequencial == null) ? 0 : sequencial.hashCode());
		result = prime * result
				+ ((sisPar == null) ? 0 : sisPar.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Erro other = (Erro) obj;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (erroPar == null) {
			if (other.erroPar != null)
				return false;
		} else if (!erroPar.equals(other.erroPar))
			return false;
		if (primaryKey == null) {
			if (other.primaryKey != null)
				return false;
		} else if (!primaryKey.equals(other.primaryKey))
			return false;
		if (sequencial == null) {
			if (other.sequencial != null)
				return false;
		} else if (!sequencial.equals(other.sequencial))
			return false;
		if (sisPar == null) {
			if (other.sisPar != null)
				return false;
		} else if (!sisPar.equals(other.sisPar))
			return false;
		return true;
	}
}
