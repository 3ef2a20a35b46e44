/*
 * JPA entity for the STATUS_ENTREGA table, holding a description and an id drawn from a database
 * sequence. Equality and hashing cover both fields, and clone gives a field-by-field copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "STATUS_ENTREGA")
public class StatusEntrega implements Serializable, Cloneable {

	private static final long serialVersionUID = -8769170515163913093L;

	@Column(name = "DS_STATUS_ENTREGA_SEN", nullable = false)
	private String descricaoStatusEntrega;

	/**
	 * With allocationSize 1 the provider takes one sequence value per insert. Before persist the
	 * id is whatever the caller set, and null by default.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_STATUS_ENTREGA_SEN", sequenceName = "SQ_ID_STATUS_ENTREGA_SEN", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_STATUS_ENTREGA_SEN")
	@Column(name = "ID_STATUS_ENTREGA_SEN", nullable = false)
	private Long idStatusEntrega;

	public Long getIdStatusEntrega() {
		return idStatusEntrega;
	}

	public void setIdStatusEntrega(final Long idStatusEntrega) {
		this.idStatusEntrega = idStatusEntrega;
	}

	public String getDescricaoStatusEntrega() {
		return descricaoStatusEntrega;
	}

	public void setDescricaoStatusEntrega(final String descricaoStatusEntrega) {
		this.descricaoStatusEntrega = descricaoStatusEntrega;
	}

	/**
	 * The id takes part in the hash, so the hash of a new instance changes once the id is assigned
	 * on persist. An instance placed in a HashSet before that can no longer be found.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricaoStatusEntrega == null) ? 0 : descricaoStatusEntrega.hashCode());
		result = prime * result + ((idStatusEntrega == null) ? 0 : idStatusEntrega.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StatusEntrega other = (StatusEntrega) obj;
		if (descricaoStatusEntrega == null) {
			if (other.descricaoStatusEntrega != null)
				return false;
		} else if (!descricaoStatusEntrega.equals(other.descricaoStatusEntrega))
			return false;
		if (idStatusEntrega == null) {
			if (other.idStatusEntrega != null)
				return false;
		} else if (!idStatusEntrega.equals(other.idStatusEntrega))
			return false;
		return true;
	}

	/**
	 * Object.clone copies the two field references. Both are a String and a Long, which are
	 * immutable, so the copy shares no mutable state with the original.
	 */
	@Override
	public StatusEntrega clone() throws CloneNotSupportedException {
		return (StatusEntrega) super.clone();
	}
}
