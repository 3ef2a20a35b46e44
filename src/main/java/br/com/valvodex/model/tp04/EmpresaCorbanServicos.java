/*
 * Maps one row of CB_EMPRESA_CORBAN_SERVICOS as a link between an EmpresaCorban and a
 * ServicoCorban. The link is held as two many-to-one foreign keys, plus a surrogate key drawn from
 * a database sequence, and the findAll named query loads every row. hashCode and equals both
 * combine the id with the two linked objects, so two links are equal only when all three match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the CB_EMPRESA_CORBAN_SERVICOS database table.
 * 
 */
@Entity
@Table(name="CB_EMPRESA_CORBAN_SERVICOS")
@NamedQuery(name="EmpresaCorbanServicos.findAll", query="select o from EmpresaCorbanServicos o")
public class EmpresaCorbanServicos implements Serializable {
	
	private static final long serialVersionUID = -3067281366414980301L;

	/**
	 * Foreign key ID_EMPRESA_CORBAN; many rows of this table may point at the same EmpresaCorban.
	 */
	@JoinColumn(name="ID_EMPRESA_CORBAN", referencedColumnName="ID_EMPRESA_CORBAN")
    @ManyToOne
    private EmpresaCorban empresaCorban;

    /**
     * Filled from SQ_CB_ID_EMP_CORBAN_SERV_ECS on persist, and null until then; allocationSize 1
     * means one sequence value is fetched per insert.
     */
    @Column(name="ID_EMP_CORBAN_SERV_ECS", nullable=false)
    @Id
    @SequenceGenerator(name="InvSeq", allocationSize=1, sequenceName="SQ_CB_ID_EMP_CORBAN_SERV_ECS")
    @GeneratedValue(generator="InvSeq")    
    private Long idEmpresaCorbanServico;

    /**
     * Foreign key ID_SERVICO_SERV, resolved against the ServicoCorban table.
     */
    @JoinColumn(name="ID_SERVICO_SERV", referencedColumnName="ID_SERVICO_SERV")
    @ManyToOne
    private ServicoCorban servicoCorban;

	/**
	 * @return the idEmpresaCorbanServico
	 */
	public Long getIdEmpresaCorbanServico() {
		return idEmpresaCorbanServico;
	}

	/**
	 * @param idEmpresaCorbanServico the idEmpresaCorbanServico to set
	 */
	public void setIdEmpresaCorbanServico(Long idEmpresaCorbanServico) {
		this.idEmpresaCorbanServico = idEmpresaCorbanServico;
	}

	/**
	 * @return the empresaCorban
	 */
	public EmpresaCorban getEmpresaCorban() {
		return empresaCorban;
	}

	/**
	 * @param empresaCorban the empresaCorban to set
	 */
	public void setEmpresaCorban(EmpresaCorban empresaCorban) {
		this.empresaCorban = empresaCorban;
	}

	/**
	 * @return the servicoCorban
	 */
	public ServicoCorban getServicoCorban() {
		return servicoCorban;
	}

	/**
	 * @param servicoCorban the servicoCorban to set
	 */
	public void setServicoCorban(ServicoCorban servicoCorban) {
		this.servicoCorban = servicoCorban;
	}

	/**
	 * Folds empresaCorban, id and servicoCorban in that order with multiplier 31, a null field
	 * adding 0; with all three null the result is 31*31*31 = 29791. The id takes part, so the hash
	 * changes once persist assigns it, and an instance should not sit in a hash-based collection
	 * across that step.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((empresaCorban == null) ? 0 : empresaCorban.hashCode());
		result = prime
				* result
				+ ((idEmpresaCorbanServico == null) ? 0
						: idEmpresaCorbanServico.hashCode());
		result = prime * result
				+ ((servicoCorban == null) ? 0 : servicoCorban.hashCode());
		return result;
	}

	/**
	 * Demands the exact same runtime class, so a subclass instance is never equal; each field is
	 * compared null-safely, with two nulls counting as a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EmpresaCorbanServicos other = (EmpresaCorbanServicos) obj;
		if (empresaCorban == null) {
			if (other.empresaCorban != null)
				return false;
		} else if (!empresaCorban.equals(other.empresaCorban))
			return false;
		if (idEmpresaCorbanServico == null) {
			if (other.idEmpresaCorbanServico != null)
				return false;
		} else if (!idEmpresaCorbanServico
				.equals(other.idEmpresaCorbanServico))
			return false;
		if (servicoCorban == null) {
			if (other.servicoCorban != null)
				return false;
		} else if (!servicoCorban.equals(other.servicoCorban))
			return false;
		return true;
	}

    
}
