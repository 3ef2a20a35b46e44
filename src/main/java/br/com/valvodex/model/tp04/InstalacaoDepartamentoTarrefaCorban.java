/*
 * Maps one row of table CB_INSTALACAO_DEP_TAR, linking an installation, a department and an
 * installation task. Its instalacao field holds the ID_INSTALACAO foreign key that
 * InstalacaoCorban.tarefas reads through mappedBy. The named queries select rows by installation,
 * by department or by both. equals and hashCode use the id, installation and task, but not the
 * department.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Table(name = "CB_INSTALACAO_DEP_TAR")
@Entity
@NamedQueries({
	// Every query returns entity lists. The combined one needs both idInstalacao and
	// idDepartamento bound, and a missing parameter makes execution fail.
	@NamedQuery(name = InstalacaoDepartamentoTarrefaCorban.SQL_FIND_ALL, query = "select o from InstalacaoDepartamentoTarrefaCorban o"),
	@NamedQuery(name = InstalacaoDepartamentoTarrefaCorban.SQL_FIND_BY_ID, query = "select o from InstalacaoDepartamentoTarrefaCorban o where o.idDepartamentoTarefaInstalacao =:idDepartamentoTarefaInstalacao"),
	@NamedQuery(name = InstalacaoDepartamentoTarrefaCorban.SQL_FIND_BY_INSTALACAO, query = "select o from InstalacaoDepartamentoTarrefaCorban o where o.instalacao.idInstalacao =:idInstalacao"),
	@NamedQuery(name = InstalacaoDepartamentoTarrefaCorban.SQL_FIND_BY_ID_DEPARTAMENTO, query = "select o from InstalacaoDepartamentoTarrefaCorban o where o.departamento.idDepartamento= :idDepartamento"),
	@NamedQuery(name = InstalacaoDepartamentoTarrefaCorban.SQL_FIND_BY_INSTALACAO_AND_BY_DEPARTAMENTO, query = "SELECT o FROM InstalacaoDepartamentoTarrefaCorban o WHERE o.instalacao.idInstalacao =:idInstalacao AND o.departamento.idDepartamento= :idDepartamento")         
})
public class InstalacaoDepartamentoTarrefaCorban implements Serializable {
	/** Variavel serialVersionUID definition */
	private static final long serialVersionUID = 482521842227368409L;


	// These strings must equal the @NamedQuery names above, because callers pass them to the
	// entity manager to find the queries.
	public static final String SQL_FIND_ALL="InstalacaoDepartamentoTarrefaCorban.findAll";
	public static final String SQL_FIND_BY_ID="InstalacaoDepartamentoTarrefaCorban.findById";
	public static final String SQL_FIND_BY_INSTALACAO="InstalacaoDepartamentoTarrefaCorban.findByInstalacao";
	public static final String SQL_FIND_BY_ID_DEPARTAMENTO="InstalacaoDepartamentoTarrefaCorban.findByIdDepartamento";
	public static final String SQL_FIND_BY_INSTALACAO_AND_BY_DEPARTAMENTO="InstalacaoDepartamentoTarrefaCorban.findByIdInstalacaoAndByDepartamento";
	
	// The department is left out of equals and hashCode, so two rows that differ only in
	// department compare equal.
	@ManyToOne
	@JoinColumn(name = "ID_DEPARTAMENTO", referencedColumnName = "ID_DEPARTAMENTO")
	private DepartamentoCorban departamento;
	
	/** Variavel idDepartamentoTarefaInstalacao definition */
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_INSTALACAO_DEP_TAR", allocationSize = 1)
	@Id
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_INSTALACAO_DEP_TAR", nullable = false)
	private Long idDepartamentoTarefaInstalacao;
	
	// This is the owning side of the installation link: setting it here is what fills
	// ID_INSTALACAO when the row is saved.
	@ManyToOne
	@JoinColumn(name = "ID_INSTALACAO", referencedColumnName = "ID_INSTALACAO")
	private InstalacaoCorban instalacao;
	
	@ManyToOne
	@JoinColumn(name = "ID_INSTALACAO_TAR", referencedColumnName = "ID_INSTALACAO_TAR")
	private InstalacaoTarefaCorban tarefa;

	
	

	
	// Null until persist, when SQ_CB_ID_INSTALACAO_DEP_TAR supplies one value per insert.
	public Long getIdDepartamentoTarefaInstalacao() {
		return idDepartamentoTarefaInstalacao;
	}

	public void setIdDepartamentoTarefaInstalacao(Long idDepartamentoTarefaInstalacao) {
		this.idDepartamentoTarefaInstalacao = idDepartamentoTarefaInstalacao;
	}

	public DepartamentoCorban getDepartamento() {
		return departamento;
	}

	public void setDepartamento(DepartamentoCorban departamento) {
		this.departamento = departamento;
	}

	public InstalacaoTarefaCorban getTarefa() {
		return tarefa;
	}

	public void setTarefa(InstalacaoTarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	public InstalacaoCorban getInstalacao() {
		return instalacao;
	}

	public void setInstalacao(InstalacaoCorban instalacao) {
		this.instalacao = instalacao;
	}

	
	// Combines the three fields used by equals as result = 31 * result + hash, with null counted
	// as 0. With all three null the steps give 31, 961 and 29791, so every new, unlinked row
	// hashes to 29791.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idDepartamentoTarefaInstalacao == null) ? 0 : idDepartamentoTarefaInstalacao.hashCode());
		result = prime * result + ((instalacao == null) ? 0 : instalacao.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		return result;
	}

	// Requires the exact same class, then compares the id, installation and task null-safely, in
	// that order, and returns false at the first difference.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InstalacaoDepartamentoTarrefaCorban other = (InstalacaoDepartamentoTarrefaCorban) obj;
		if (idDepartamentoTarefaInstalacao == null) {
			if (other.idDepartamentoTarefaInstalacao != null)
				return false;
		} else if (!idDepartamentoTarefaInstalacao.equals(other.idDepartamentoTarefaInstalacao))
			return false;
		// Comparing installations calls InstalacaoCorban.equals, which in turn compares that
		// installation's dates, statuses, type and task list, not just its id.
		if (instalacao == null) {
			if (other.instalacao != null)
				return false;
		} else if (!instalacao.equals(other.instalacao))
			return false;
		if (tarefa == null) {
			if (other.tarefa != null)
				return false;
		} else if (!tarefa.equals(other.tarefa))
			return false;
		return true;
	}
	
	
}
