/*
 * JPA entity for the STATUS_OS_DESK table, holding an Integer id and a name. Equality and hashing
 * cover both fields, and toString prints both column values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "STATUS_OS_DESK")
public class StatusOsDesksolution implements Serializable {

	private static final long serialVersionUID = 4266675143249327654L;
	
	/**
	 * The fields are public as well as having accessors, so code can write them directly without
	 * going through the setters.
	 */
	@Id
	@Column(name = "ID_STSOSD_SOD", nullable = false)
	public Integer idStatusOsDesk;
	
	@Column(name = "DS_NOMEST_SOD", nullable = false)
	public String nomeStatusDesk;

	public Integer getIdStatusOsDesk() {
		return idStatusOsDesk;
	}

	public void setIdStatusOsDesk(Integer idStatusOsDesk) {
		this.idStatusOsDesk = idStatusOsDesk;
	}

	public String getNomeStatusDesk() {
		return nomeStatusDesk;
	}

	public void setNomeStatusDesk(String nomeStatusDesk) {
		this.nomeStatusDesk = nomeStatusDesk;
	}

	/**
	 * Combines id then name with multiplier 31, and each null adds 0. For example, id 2 with a
	 * null name gives 31*(31*1+2)+0 = 1023.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idStatusOsDesk == null) ? 0 : idStatusOsDesk.hashCode());
		result = prime * result + ((nomeStatusDesk == null) ? 0 : nomeStatusDesk.hashCode());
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
		StatusOsDesksolution other = (StatusOsDesksolution) obj;
		if (idStatusOsDesk == null) {
			if (other.idStatusOsDesk != null)
				return false;
		} else if (!idStatusOsDesk.equals(other.idStatusOsDesk))
			return false;
		if (nomeStatusDesk == null) {
			if (other.nomeStatusDesk != null)
				return false;
		} else if (!nomeStatusDesk.equals(other.nomeStatusDesk))
			return false;
		return true;
	}

	/**
	 * The prefix is fixed text rather than the runtime class name, so a subclass prints the same
	 * prefix.
	 */
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.desksolution.StatusOsDesksolution[ID_STSOSD_SOD=" + idStatusOsDesk + " , DS_NOMEST_SOD=" + nomeStatusDesk + "]";
	}
	
}
