/*
 * Composite key holding two non-null columns, ID_ANATEC_ANT as an Integer and ID_LENCPA_LCP as a
 * Long, embedded in an entity through JPA. Its equals and hashCode both use exactly these two
 * fields, so keys with the same pair match in sets, maps and the persistence context.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TAnaliseTecnicaLancamentoPK implements Serializable {

	@Column(name = "ID_ANATEC_ANT", nullable = false)
	private Integer idAnaliseTecnica;

	@Column(name = "ID_LENCPA_LCP", nullable = false)
	private Long idLancamentoFuturo;

	/**
	 * JPA needs this no-argument constructor to create the key before filling its fields.
	 */
	public TAnaliseTecnicaLancamentoPK() {
	}

	public TAnaliseTecnicaLancamentoPK(Integer idAnaliseTecnica, Long idLancamentoFuturo) {
		super();
		this.idAnaliseTecnica = idAnaliseTecnica;
		this.idLancamentoFuturo = idLancamentoFuturo;
	}

	public Integer getIdAnaliseTecnica() {
		return idAnaliseTecnica;
	}

	public void setIdAnaliseTecnica(Integer idAnaliseTecnica) {
		this.idAnaliseTecnica = idAnaliseTecnica;
	}

	public Long getIdLancamentoFuturo() {
		return idLancamentoFuturo;
	}

	public void setIdLancamentoFuturo(Long idLancamentoFuturo) {
		this.idLancamentoFuturo = idLancamentoFuturo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies by 31 and adds the field's hash, or 0 for null, so two null fields
		// give 31 * 31 = 961.
		result = prime * result + ((idAnaliseTecnica == null) ? 0 : idAnaliseTecnica.hashCode());
		result = prime * result + ((idLancamentoFuturo == null) ? 0 : idLancamentoFuturo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes instead of using instanceof means an instance of a subclass never
		// equals this key.
		if (getClass() != obj.getClass())
			return false;
		TAnaliseTecnicaLancamentoPK other = (TAnaliseTecnicaLancamentoPK) obj;
		// A null field equals only a null field, which mirrors the 0 hash given to null.
		if (idAnaliseTecnica == null) {
			if (other.idAnaliseTecnica != null)
				return false;
		} else if (!idAnaliseTecnica.equals(other.idAnaliseTecnica))
			return false;
		if (idLancamentoFuturo == null) {
			if (other.idLancamentoFuturo != null)
				return false;
		} else if (!idLancamentoFuturo.equals(other.idLancamentoFuturo))
			return false;
		return true;
	}

}
