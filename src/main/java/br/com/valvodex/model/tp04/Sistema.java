/*
 * Maps SISTEMA as a JPA entity holding a caller-assigned integer id and a required name, compared
 * and hashed on both fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SISTEMA")
public class Sistema implements Serializable {
	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = -3402634716547579841L;

	/**
	 * No generator is declared, so idSistema must be set before persist.
	 */
	@Id
	@Column(name = "ID_SISTEM_SIS", nullable = false)
	private Integer idSistema;

	@Column(name = "NM_SISTEM_SIS", nullable = false)
	private String nomeSistema;

	public Integer getIdSistema() {
		return idSistema;
	}

	public void setIdSistema(Integer idSistema) {
		this.idSistema = idSistema;
	}

	public String getNomeSistema() {
		return nomeSistema;
	}

	public void setNomeSistema(String nomeSistema) {
		this.nomeSistema = nomeSistema;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes id, then name: id 2 with a null name gives 31*(31+2)+0 = 1023. Changing the name
		// of an instance held in a hash set makes it unfindable there.
		result = prime * result + ((idSistema == null) ? 0 : idSistema.hashCode());
		result = prime * result + ((nomeSistema == null) ? 0 : nomeSistema.hashCode());
		return result;
	}

	/**
	 * @param obj
	 * @return boolean
	 */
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
		Sistema other = (Sistema) obj;
		// A null field matches only null, so two fresh instances with nothing set are equal.
		if (idSistema == null) {
			if (other.idSistema != null) {
				return false;
			}
		} else if (!idSistema.equals(other.idSistema)) {
			return false;
		}
		if (nomeSistema == null) {
			if (other.nomeSistema != null) {
				return false;
			}
		} else if (!nomeSistema.equals(other.nomeSistema)) {
			return false;
		}
		return true;
	}

	/**
	 * @return java.lang.String
	 */
	@Override
	public String toString() {
		// Prints a fixed text prefix, not taken from getClass(), followed by id and name.
		return "br.com.solsaza.scom.domain.Sistema[idSistema=" + idSistema + " nomeSistema=" + nomeSistema + "]";
	}

}
