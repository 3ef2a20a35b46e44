/*
 * Embeddable composite key for EncomendaFuncionario, made of one Encomenda and one
 * InterfaceMaster, each required and validated in cascade. Equality is null-safe, field by field
 * and by exact runtime class, and the hash is the usual 31-based mix of the same two fields, so
 * equal keys always hash alike.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
public class EncomendaFuncionarioId implements Serializable {
	private static final long serialVersionUID = -3380045245991954483L;

	/**
	 * The many-to-one uses the default eager fetch, so loading a key also loads the
	 * InterfaceMaster it refers to.
	 */
	@JoinColumn(name = "ID_FUNCIO_INT", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private InterfaceMaster interfaceMaster;

	@JoinColumn(name = "ID_ENCOME_ENC", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Encomenda encomenda;

	/**
	 * No-argument constructor with package access, for the persistence provider.
	 */
	EncomendaFuncionarioId() {
	}

	public EncomendaFuncionarioId(Encomenda encomenda, InterfaceMaster interfaceMaster) {
		super();
		this.encomenda = encomenda;
		this.interfaceMaster = interfaceMaster;
	}

	public Encomenda getEncomenda() {
		return encomenda;
	}

	public InterfaceMaster getInterfaceMaster() {
		return interfaceMaster;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((encomenda == null) ? 0 : encomenda.hashCode());
		result = prime * result + ((interfaceMaster == null) ? 0 : interfaceMaster.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing runtime classes makes a subclass instance compare unequal even when both
		// fields match.
		if (getClass() != obj.getClass())
			return false;
		EncomendaFuncionarioId other = (EncomendaFuncionarioId) obj;
		// Two null encomenda fields count as equal here, which matches the hash, where a null part
		// counts as 0.
		if (encomenda == null) {
			if (other.encomenda != null)
				return false;
		} else if (!encomenda.equals(other.encomenda))
			return false;
		if (interfaceMaster == null) {
			if (other.interfaceMaster != null)
				return false;
		} else if (!interfaceMaster.equals(other.interfaceMaster))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Only the ids are printed, not the referenced objects. For example, encomenda 5 with no
		// InterfaceMaster gives "EncomendaFuncionarioId [encomendaId=5],
		// [interfaceMasterId=null]".
		final Integer encomendaId = this.encomenda != null ? this.encomenda.getId() : null;
		final Integer interfaceMasterId = this.interfaceMaster != null ? this.interfaceMaster.getId() : null;
		return "EncomendaFuncionarioId [encomendaId=" + encomendaId + "], [interfaceMasterId=" + interfaceMasterId + "]";
	}

}
