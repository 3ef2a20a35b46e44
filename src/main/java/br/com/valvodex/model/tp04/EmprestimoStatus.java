/*
 * Lookup entity for EMPRESTIMO_STATUS with a caller-supplied id and a mandatory description, read
 * through named queries by id or by description. hashCode and equals look at the id only.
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
@Table(name = "EMPRESTIMO_STATUS")
@NamedQueries( { @NamedQuery(name = "EmprestimoStatus.findByIdEmprestimoStatus", query = "SELECT e FROM EmprestimoStatus e WHERE e.idEmprestimoStatus = :idEmprestimoStatus"),
				 @NamedQuery(name = "EmprestimoStatus.findBydescricao", query = "SELECT e FROM EmprestimoStatus e WHERE e.descricao = :descricao") })
public class EmprestimoStatus implements Serializable {
	private static final long serialVersionUID = 649572932954174095L;

	// Without @GeneratedValue the provider does not fill this in, so set it before persisting.
	@Id
	@Column(name = "ID_EMPSTA_EMS", nullable = false)
	private Long idEmprestimoStatus;

	@Column(name = "DS_EMPSTA_EMS", nullable = false)
	private String descricao;

	public EmprestimoStatus() {
		
	}

	public EmprestimoStatus(Long idEmprestimoStatus) {
		this.idEmprestimoStatus = idEmprestimoStatus;
	}

	// Sets both columns at once, which a new row needs because DS_EMPSTA_EMS is declared not null.
	public EmprestimoStatus(Long idEmprestimoStatus, String descricao) {
		this.idEmprestimoStatus = idEmprestimoStatus;
		this.descricao = descricao;
	}

	public Long getIdEmprestimoStatus() {
		return idEmprestimoStatus;
	}

	public void setIdEmprestimoStatus(Long idEmprestimoStatus) {
		this.idEmprestimoStatus = idEmprestimoStatus;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// Adds the id's hash to 0, so a null id hashes to 0 and id 7 hashes to 7.
		int hash = 0;
		hash += (idEmprestimoStatus != null ? idEmprestimoStatus.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Two instances without an id are considered equal
		if (!(object instanceof EmprestimoStatus)) {
			return false;
		}
		EmprestimoStatus other = (EmprestimoStatus) object;
		// Unequal when one side lacks an id and the other has one, or when both ids are set and
		// differ; any EmprestimoStatus subclass can pass the instanceof check.
		if ((this.idEmprestimoStatus == null && other.idEmprestimoStatus != null)
				|| (this.idEmprestimoStatus != null && !this.idEmprestimoStatus
						.equals(other.idEmprestimoStatus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.EmprestimoStatus[idEmprestimoStatus="
				+ idEmprestimoStatus + "]";
	}

}
