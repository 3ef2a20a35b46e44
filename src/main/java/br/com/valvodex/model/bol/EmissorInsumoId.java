/*
 * Composite key that pairs one Insumo with one Emissor, mapped as two lazily loaded many-to-one
 * join columns that both must be set. Equality and hashing are built from exactly those two
 * references, so two key objects for the same pair match in hash-based collections.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class EmissorInsumoId implements Serializable {
	private static final long serialVersionUID = 9090072119693701346L;

	@JoinColumn(name = "ID_INSUMO_INS", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private Insumo insumo;

	@JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private Emissor emissor;

	/**
	 * No-argument constructor with package access, left for the persistence provider, which fills
	 * the fields itself.
	 */
	EmissorInsumoId() {
	}

	/**
	 * Arguments come in the order emissor then insumo, although the fields are declared the other
	 * way round.
	 */
	public EmissorInsumoId(Emissor emissor, Insumo insumo) {
		super();
		this.insumo = insumo;
		this.emissor = emissor;
	}

	public Emissor getEmissor() {
		return emissor;
	}

	public void setEmissor(Emissor emissor) {
		this.emissor = emissor;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public void setInsumo(Insumo insumo) {
		this.insumo = insumo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Only an object whose runtime class is exactly EmissorInsumoId can match, so an instance
		// of any subclass compares unequal.
		if (null != obj && obj.getClass().equals(EmissorInsumoId.class)) {
			EmissorInsumoId id = (EmissorInsumoId) obj;
			if (id.emissor.equals(this.emissor) && id.insumo.equals(this.insumo)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null part counts as 0. For example, an emissor hash of 2 and an insumo hash of 3 give
		// 2*1212 + 3*125 + 125 = 2924, and two null parts give 125.
		final int n1 = (null == this.emissor ? 0 : this.emissor.hashCode()) * 1212;
		final int n2 = (null == this.insumo ? 0 : this.insumo.hashCode()) * 125;
		return n1 + n2 + 125;
	}

	@Override
	public String toString() {
		// When either part is missing, it falls back to Object's default text instead of
		// dereferencing a null.
		if (null != insumo && null != emissor) {
			return insumo.getId() + ", " + insumo + ", " + emissor;
		}
		return super.toString();
	}

}
