/*
 * JPA entity for the CREDENCIAMENTO_PARAMETRO table, mapping a composite key held in
 * CredenciamentoParametroPK to one string value. equals and hashCode cover both the key and the
 * value.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CREDENCIAMENTO_PARAMETRO")
public class CredenciamentoParametro implements Serializable {
	private static final long serialVersionUID = -4518129977259221256L;

	/**
	 * The key columns come from the embedded class, which must be set before persisting.
	 */
	@EmbeddedId
	private CredenciamentoParametroPK pk;
	
	@Column(name = "VL_PARAME_CRP")
	private String    valorParametro;

	public CredenciamentoParametro() {
	}
	
	public void setPk(CredenciamentoParametroPK pk) {
		this.pk = pk;
	}

	public CredenciamentoParametroPK getPk() {
		return pk;
	}

	public String getValorParametro() {
		return valorParametro;
	}

	public void setValorParametro(String valorParametro) {
		this.valorParametro = valorParametro;
	}

	/**
	 * Starting from 1, with both fields null: 31*1+0 = 31, then 31*31+0 = 961. Changing
	 * valorParametro changes the hash, so the object must not be modified while stored in a
	 * HashSet.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((pk == null) ? 0 : pk.hashCode());
		result = PRIME * result + ((valorParametro == null) ? 0 : valorParametro.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass comparison, so only exact CredenciamentoParametro instances can be equal, not
		// subclasses.
		if (getClass() != obj.getClass())
			return false;
		CredenciamentoParametro other = (CredenciamentoParametro) obj;
		if (pk == null) {
			if (other.pk != null)
				return false;
		} else if (!pk.equals(other.pk))
			return false;
		if (valorParametro == null) {
			if (other.valorParametro != null)
				return false;
		} else if (!valorParametro.equals(other.valorParametro))
			return false;
		return true;
	}

}
