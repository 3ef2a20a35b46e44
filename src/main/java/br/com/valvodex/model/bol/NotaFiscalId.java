/*
 * Embeddable composite key for NotaFiscal made of a note number, a sequence character and the
 * company, stored through the ID_EMPRES_EMP foreign key. Its equals and hashCode look only at the
 * number and the sequence, so two keys with the same pair for different companies count as equal.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
public class NotaFiscalId implements Serializable {

	private static final long serialVersionUID = 6672221563293099372L;

	@Column(name = "ID_FISCAL_NFI", nullable = false)
	@Valid
	@NotNull
	private Long idNotaFiscal;

	@Column(name = "ID_SEQUEN_NFI", nullable = false)
	@Valid
	@NotNull
	private Character idSequencia;

	@JoinColumn(name = "ID_EMPRES_EMP", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Empresa empresa;

	NotaFiscalId() {
	}

	public NotaFiscalId(Long idNotaFiscal, Character idSequencia, Empresa empresa) {
		this.idNotaFiscal = idNotaFiscal;
		this.idSequencia = idSequencia;
		this.empresa = empresa;
	}

	public Long getIdNotaFiscal() {
		return idNotaFiscal;
	}

	public Character getIdSequencia() {
		return idSequencia;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	@Override
	public String toString() {
		return "NotaFiscalId [idNotaFiscal=" + idNotaFiscal + "], [idSequencia=" + idSequencia + "]";
	}

	/**
	 * Standard 31-multiplier combination: number 10 and sequence 'A' give 31*(31+10)+65 = 1336,
	 * and a null part adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = (prime * result) + ((idNotaFiscal == null) ? 0 : idNotaFiscal.hashCode());
		return (prime * result) + ((idSequencia != null) ? idSequencia.hashCode() : 0);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so a subclass instance never equals a plain NotaFiscalId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NotaFiscalId other = (NotaFiscalId) obj;
		// Null-safe comparison: two null numbers match, while a null against a value does not; the
		// sequence follows the same rule.
		if (idNotaFiscal == null) {
			if (other.idNotaFiscal != null) {
				return false;
			}
		} else if (!idNotaFiscal.equals(other.idNotaFiscal)) {
			return false;
		}
		if (idSequencia == null) {
			if (other.idSequencia != null) {
				return false;
			}
		} else if (!idSequencia.equals(other.idSequencia)) {
			return false;
		}
		return true;
	}

}
