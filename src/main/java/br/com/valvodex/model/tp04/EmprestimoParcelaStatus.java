/*
 * Lookup entity for EMPRESTIMO_PARCELA_STATUS, holding a caller-assigned id and a required
 * description. Two named queries fetch a row by id or by exact description. Equality and hash
 * depend on the id alone, so the description never affects comparisons.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "EMPRESTIMO_PARCELA_STATUS")
@NamedQueries({ @NamedQuery(name = "EmprestimoParcelaStatus.findByIdEmprestimoParcelaStatus", query = "SELECT e FROM EmprestimoParcelaStatus e WHERE e.idEmprestimoParcelaStatus = :idEmprestimoParcelaStatus"),
				@NamedQuery(name = "EmprestimoParcelaStatus.findBydescricao", query = "SELECT e FROM EmprestimoParcelaStatus e WHERE e.descricao = :descricao") })
public class EmprestimoParcelaStatus implements Serializable {
	private static final long serialVersionUID = -728937884400883028L;

	// No generator is declared, so the id must be set through a constructor or the setter before
	// the row is persisted.
	@Id
	@Column(name = "ID_EMPAST_EPS", nullable = false)
	private Long idEmprestimoParcelaStatus;

	@Column(name = "DS_EMPAST_EPS", nullable = false)
	private String descricao;

	public EmprestimoParcelaStatus() {
		
	}

	// Builds an instance carrying just the id; because equals looks only at the id, it compares
	// equal to a loaded status with the same id.
	public EmprestimoParcelaStatus(Long idEmprestimoParcelaStatus) {
		this.idEmprestimoParcelaStatus = idEmprestimoParcelaStatus;
	}

	public EmprestimoParcelaStatus(Long idEmprestimoParcelaStatus,
								   String descricao) {
		this.idEmprestimoParcelaStatus = idEmprestimoParcelaStatus;
		this.descricao = descricao;
	}

	public Long getIdEmprestimoParcelaStatus() {
		return idEmprestimoParcelaStatus;
	}

	public void setIdEmprestimoParcelaStatus(Long idEmprestimoParcelaStatus) {
		this.idEmprestimoParcelaStatus = idEmprestimoParcelaStatus;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// Returns the Long's hash, or 0 when the id is null; for example, id 3 gives 3.
		int hash = 0;
		hash += (idEmprestimoParcelaStatus != null ? idEmprestimoParcelaStatus.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Two instances without an id are considered equal
		if (!(object instanceof EmprestimoParcelaStatus)) {
			return false;
		}
		EmprestimoParcelaStatus other = (EmprestimoParcelaStatus) object;
		// Fails only when exactly one id is null, or when both are set and differ. A null argument
		// has already failed the instanceof test, and a subclass instance passes it.
		if ((this.idEmprestimoParcelaStatus == null && other.idEmprestimoParcelaStatus != null)
				|| (this.idEmprestimoParcelaStatus != null && !this.idEmprestimoParcelaStatus
						.equals(other.idEmprestimoParcelaStatus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints a fixed prefix and the id only; descricao is not included.
		return "br.com.solsaza.rpc.par.EmprestimoParcelaStatus[idEmprestimoParcelaStatus="
				+ idEmprestimoParcelaStatus + "]";
	}

}
