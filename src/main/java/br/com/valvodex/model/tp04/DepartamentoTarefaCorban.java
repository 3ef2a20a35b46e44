/*
 * Maps rows of CB_DEPARTAMENTO_TAREFA, each tying one DepartamentoCorban to one TarefaCorban under
 * a key drawn from a database sequence. Callers look links up by passing one of the string
 * constants to the entity manager as a named-query name: all links, links by installation type,
 * active-task links by installation type, or links for one task id. Equality and hashing combine
 * the id with both associations, so they depend on the equals and hashCode of the two associated
 * classes.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity()
@Table(name = "CB_DEPARTAMENTO_TAREFA")
@NamedQueries({
		// Parameters are :tipoInstalacao, matched against idTipoInstalacao, and :idTarefa. The two
		// active-task queries both require flagTarefaAtiva = 'S' but reach the installation type
		// by different paths: the plain one through the department, the _NEW one through the task
		// itself. A link whose department and task have different installation types is therefore
		// returned by only one of them.
		@NamedQuery(name = DepartamentoTarefaCorban.SQL_FIND_ALL, query = "select o from DepartamentoTarefaCorban o"),
		@NamedQuery(name = DepartamentoTarefaCorban.SQL_FIND_BY_TIPO_INSTALACAO, query = "select o from DepartamentoTarefaCorban o where o.departamento.tipoInstalacao.idTipoInstalacao = :tipoInstalacao"),
		@NamedQuery(name = DepartamentoTarefaCorban.SQL_FIND_TAREFA_ATIVA_BY_TIPO_INSTALACAO, query = "select o from DepartamentoTarefaCorban o where o.departamento.tipoInstalacao.idTipoInstalacao = :tipoInstalacao and o.tarefa.flagTarefaAtiva = 'S'"),
		@NamedQuery(name = DepartamentoTarefaCorban.SQL_FIND_TAREFA_ATIVA_BY_TIPO_INSTALACAO_NEW, query = "select o from DepartamentoTarefaCorban o where o.tarefa.tipoInstalacao.idTipoInstalacao = :tipoInstalacao and o.tarefa.flagTarefaAtiva = 'S'"),
		@NamedQuery(name = DepartamentoTarefaCorban.SQL_FIND_BY_TAREFA, query = "select o from DepartamentoTarefaCorban o where o.tarefa.idTarefa = :idTarefa") })
public class DepartamentoTarefaCorban implements Serializable {

	private static final long serialVersionUID = 3271181738404411389L;

	// Each constant is the name under which its query is registered in the annotation above, so
	// changing a value changes the lookup key every caller uses.
	public static final String SQL_FIND_ALL = "DepartamentoTarefaCorban.findAll";

	public static final String SQL_FIND_BY_TIPO_INSTALACAO = "DepartamentoTarefaCorban.findByTipoInstalacao";

	public static final String SQL_FIND_BY_TAREFA = "DepartamentoTarefaCorban.findByTarefa";

	public static final String SQL_FIND_TAREFA_ATIVA_BY_TIPO_INSTALACAO = "DepartamentoTarefaCorban.findTarefaAtivaByTipoInstalacao";

	public static final String SQL_FIND_TAREFA_ATIVA_BY_TIPO_INSTALACAO_NEW = "DepartamentoTarefaCorban.findTarefaAtivaByTipoInstalacaoNew";

	// With allocationSize 1 each insert takes the next value of SQ_CB_ID_DEPARTAMENTO_TAREFA
	// directly; the id stays null until the entity is persisted.
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_DEPARTAMENTO_TAREFA", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_DEPARTAMENTO_TAREFA", nullable = false)
	private Long idDepartamentoTarefa;

	@JoinColumn(name = "ID_DEPARTAMENTO", referencedColumnName = "ID_DEPARTAMENTO")
	@ManyToOne
	private DepartamentoCorban departamento;

	@OneToOne
	@JoinColumn(name = "ID_TAREFA", referencedColumnName = "ID_TAREFA")
	private TarefaCorban tarefa;

	public Long getIdDepartamentoTarefa() {
		return idDepartamentoTarefa;
	}

	public void setIdDepartamentoTarefa(Long idDepartamentoTarefa) {
		this.idDepartamentoTarefa = idDepartamentoTarefa;
	}

	public DepartamentoCorban getDepartamento() {
		return departamento;
	}

	public void setDepartamento(DepartamentoCorban departamento) {
		this.departamento = departamento;
	}

	public TarefaCorban getTarefa() {
		return tarefa;
	}

	public void setTarefa(TarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	@Override
	public int hashCode() {
		// The id is mixed in with the associations, so the hash of a new instance changes once the
		// sequence assigns its id; add instances to hash-based collections only after persisting,
		// or they may not be found again.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((departamento == null) ? 0 : departamento.hashCode());
		result = prime * result + ((idDepartamentoTarefa == null) ? 0 : idDepartamentoTarefa.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a subclass instance is never equal; after that each of
		// the three fields must be null on both sides or equal.
		if (getClass() != obj.getClass())
			return false;
		DepartamentoTarefaCorban other = (DepartamentoTarefaCorban) obj;
		if (departamento == null) {
			if (other.departamento != null)
				return false;
		} else if (!departamento.equals(other.departamento))
			return false;
		if (idDepartamentoTarefa == null) {
			if (other.idDepartamentoTarefa != null)
				return false;
		} else if (!idDepartamentoTarefa.equals(other.idDepartamentoTarefa))
			return false;
		if (tarefa == null) {
			if (other.tarefa != null)
				return false;
		} else if (!tarefa.equals(other.tarefa))
			return false;
		return true;
	}

}
