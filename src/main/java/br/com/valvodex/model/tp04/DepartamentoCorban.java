/*
 * JPA entity for the CB_DEPARTAMENTO table: a department with a description, a working-day start
 * and end, an installation type, a department group, and two lazily loaded lists of child rows
 * that point back to it. Its id comes from a database sequence at persist time. The two public
 * constants name the named queries, so callers pass them to the entity manager instead of retyping
 * the strings. One query returns all rows, and the other returns the rows whose installation type
 * id equals the idTipoInstalacao parameter. Departments sort by id through compareTo.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "DepartamentoCorban")
@Table(name = "CB_DEPARTAMENTO")
@NamedQueries(value = {
		@NamedQuery(name = DepartamentoCorban.SQL_FIND_ALL, query = "select o from DepartamentoCorban o"),
		@NamedQuery(name = DepartamentoCorban.SQL_FIND_BY_TIPO_INSTALACAO, query = "select o from DepartamentoCorban o where o.tipoInstalacao.idTipoInstalacao = :idTipoInstalacao")

})
public class DepartamentoCorban implements Serializable, Comparable<DepartamentoCorban> {

	// Used both as the annotation's query name and by callers, which keeps the two spellings
	// identical.
	public static final String SQL_FIND_ALL = "DepartamentoCorban.findAll";

	public static final String SQL_FIND_BY_TIPO_INSTALACAO = "DepartamentoCorban.findByTipoInstalacao";

	private static final long serialVersionUID = 9106850405194305834L;

	@Column(name = "DS_DEPARTAMENTO", nullable = false)
	private String descricaoDepartamento;

	// Stored as a plain Long with no conversion in this class; the column is declared non-null, as
	// is the start hour below.
	@Column(name = "HR_FIM_JORNADA", nullable = false)
	private Long horaFimJornada;

	@Column(name = "HR_INICIO_JORNADA", nullable = false)
	private Long horaIncioJornada;

	// allocationSize 1 makes each insert take the next sequence value, so ids follow the sequence
	// one by one with no preallocated block.
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_DEPARTAMENTO", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_DEPARTAMENTO", nullable = false)
	private Long idDepartamento;

	@JoinColumn(name = "ID_TIPO_INSTALACAO", referencedColumnName = "ID_TIPO_INSTALACAO")
	@ManyToOne
	private TipoInstalacaoCorban tipoInstalacao;

	@JoinColumn(name = "ID_DEP_GRUPO", referencedColumnName = "ID_DEP_GRUPO")
	@ManyToOne
	private GrupoDepartamentoCorban grupoDepartamento;

	// Both lists are the inverse side, mapped by the departamento field of the child entities, and
	// they load lazily on first access.
	@OneToMany(mappedBy = "departamento", fetch = FetchType.LAZY)
	private List<DepartamentoTarefaCorban> tarefasDepartamento;

	@OneToMany(mappedBy = "departamento", fetch = FetchType.LAZY)
	private List<InstalacaoDepartamentoTarrefaCorban> instalacaoTarefasDepartamento;

	public Long getHoraIncioJornada() {
		return horaIncioJornada;
	}

	public void setHoraIncioJornada(Long horaIncioJornada) {
		this.horaIncioJornada = horaIncioJornada;
	}

	public Long getHoraFimJornada() {
		return horaFimJornada;
	}

	public void setHoraFimJornada(Long horaFimJornada) {
		this.horaFimJornada = horaFimJornada;
	}

	public TipoInstalacaoCorban getTipoInstalacao() {
		return tipoInstalacao;
	}

	public void setTipoInstalacao(TipoInstalacaoCorban tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}

	public String getDescricaoDepartamento() {
		return descricaoDepartamento;
	}

	public void setDescricaoDepartamento(String descricaoDepartamento) {
		this.descricaoDepartamento = descricaoDepartamento;
	}

	public Long getIdDepartamento() {
		return idDepartamento;
	}

	public void setIdDepartamento(Long idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public List<DepartamentoTarefaCorban> getTarefasDepartamento() {
		return tarefasDepartamento;
	}

	public void setTarefasDepartamento(List<DepartamentoTarefaCorban> tarefasDepartamento) {
		this.tarefasDepartamento = tarefasDepartamento;
	}

	public GrupoDepartamentoCorban getGrupoDepartamento() {
		return grupoDepartamento;
	}

	public void setGrupoDepartamento(GrupoDepartamentoCorban grupoDepartamento) {
		this.grupoDepartamento = grupoDepartamento;
	}

	@Override
	public int hashCode() {
		// Covers six fields: the description, both hours, the id, the task list and the
		// installation type; grupoDepartamento and instalacaoTarefasDepartamento are left out.
		// Because the id is assigned only on persist, the hash of a new instance changes once it
		// is saved. Hashing the lazy task list reads that list.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricaoDepartamento == null) ? 0 : descricaoDepartamento.hashCode());
		result = prime * result + ((horaFimJornada == null) ? 0 : horaFimJornada.hashCode());
		result = prime * result + ((horaIncioJornada == null) ? 0 : horaIncioJornada.hashCode());
		result = prime * result + ((idDepartamento == null) ? 0 : idDepartamento.hashCode());
		result = prime * result + ((tarefasDepartamento == null) ? 0 : tarefasDepartamento.hashCode());
		result = prime * result + ((tipoInstalacao == null) ? 0 : tipoInstalacao.hashCode());
		return result;
	}

	public List<InstalacaoDepartamentoTarrefaCorban> getInstalacaoTarefasDepartamento() {
		return instalacaoTarefasDepartamento;
	}

	public void setInstalacaoTarefasDepartamento(
			List<InstalacaoDepartamentoTarrefaCorban> instalacaoTarefasDepartamento) {
		this.instalacaoTarefasDepartamento = instalacaoTarefasDepartamento;
	}

	// Must compare the same six fields as hashCode so that equal objects hash alike; adding a
	// field to one means adding it to the other.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DepartamentoCorban other = (DepartamentoCorban) obj;
		if (descricaoDepartamento == null) {
			if (other.descricaoDepartamento != null)
				return false;
		} else if (!descricaoDepartamento.equals(other.descricaoDepartamento))
			return false;
		if (horaFimJornada == null) {
			if (other.horaFimJornada != null)
				return false;
		} else if (!horaFimJornada.equals(other.horaFimJornada))
			return false;
		if (horaIncioJornada == null) {
			if (other.horaIncioJornada != null)
				return false;
		} else if (!horaIncioJornada.equals(other.horaIncioJornada))
			return false;
		if (idDepartamento == null) {
			if (other.idDepartamento != null)
				return false;
		} else if (!idDepartamento.equals(other.idDepartamento))
			return false;
		if (tarefasDepartamento == null) {
			if (other.tarefasDepartamento != null)
				return false;
		} else if (!tarefasDepartamento.equals(other.tarefasDepartamento))
			return false;
		if (tipoInstalacao == null) {
			if (other.tipoInstalacao != null)
				return false;
		} else if (!tipoInstalacao.equals(other.tipoInstalacao))
			return false;
		return true;
	}

	@Override
	public int compareTo(DepartamentoCorban dep) {
		// Returns the difference of the ids as ints: 7 against 3 gives 4, and 3 against 7 gives
		// -4. A null id on either side throws NullPointerException on unboxing.
		return getIdDepartamento().intValue() - dep.getIdDepartamento().intValue();
	}
}
