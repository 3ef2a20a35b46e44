/*
 * Maps one row of CB_INSTALACAO_TAR as a JPA entity: a task belonging to an installation, with a
 * description, an item number, alert and completion hour counts, start, end and expected start
 * dates, two status references, a link to a TarefaCorban and the occurrences recorded for it.
 * Named queries are registered on the class under the string constants. They select tasks by id,
 * by installation, by installation and item, by installation and type, or by installation and item
 * with some status ids excluded. The occurrence list is the inverse side of
 * InstalacaoOcorrenciaTarefaCorban.tarefa and is marked for lazy loading, so the provider may read
 * it only on first access.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CB_INSTALACAO_TAR")
@NamedQueries(value = { 
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_ALL, query = "select o from InstalacaoTarefaCorban o"),
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_BY_ID, query = "select o from InstalacaoTarefaCorban o where o.idTarefaInstalacao =:idTarefaInstalacao"),
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_BY_INSTALACAO, query = "select o from InstalacaoTarefaCorban o where o.instalacao.idInstalacao =:idInstalacao"),
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_BY_INSTALACAO_ITEM, query = "select o from InstalacaoTarefaCorban o where o.instalacao.idInstalacao =:idInstalacao and o.numeroItem =:numeroItem"),
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_BY_TIPO_INSTALACAO_AND_ID_INSTALACAO, query = "SELECT o FROM InstalacaoTarefaCorban o where o.instalacao.idInstalacao = :idInstalacao AND o.instalacao.tipoInstalacao.idTipoInstalacao = :idTipoInstalacao"),
		@NamedQuery(name = InstalacaoTarefaCorban.SQL_FIND_BY_NUMERO_ITEM_EM_ANDAMENTO, query = "SELECT o FROM InstalacaoTarefaCorban o WHERE o.instalacao.idInstalacao =:idInstalacao AND o.numeroItem =:numeroItem AND o.status.idStatusTarefa not in (1,3,6,7)")})

public class InstalacaoTarefaCorban implements Serializable {
	
	static final public String SQL_FIND_ALL = "InstalacaoTarefaCorban.findAll";
	static final public String SQL_FIND_BY_ID = "InstalacaoTarefaCorban.findByID";
	static final public String SQL_FIND_BY_INSTALACAO = "InstalacaoTarefaCorban.findByInstalacao";
	// Query name for one installation's tasks with a given item number, bound through idInstalacao
	// and numeroItem; numeroItem is compared as a string, so the bound value must be a String.
	static final public String SQL_FIND_BY_INSTALACAO_ITEM = "InstalacaoTarefaCorban.findByInstalacaoItem";
	// Query name for tasks of one installation that also checks the installation's type, bound
	// through idInstalacao and idTipoInstalacao; a type that does not match yields an empty
	// result.
	static final public String SQL_FIND_BY_TIPO_INSTALACAO_AND_ID_INSTALACAO = "InstalacaoTarefaCorban.findByTipoInstalacaoAndIdInstalacao";
	// Query name for tasks of one installation and item whose status id is not 1, 3, 6 or 7; those
	// ids are fixed in the query text, so changing the excluded set means editing the annotation.
	// The path through o.status is an inner join, so a task with no status is not returned.
	static final public String SQL_FIND_BY_NUMERO_ITEM_EM_ANDAMENTO = "InstalacaoTarefaCorban.findByNumeroItemEmAndamento";
	
	// Filled from sequence SQ_CB_ID_INSTALACAO_TAR on persist and null before that; allocationSize
	// 1 takes one sequence value per insert.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_INSTALACAO_TAR", allocationSize = 1)
	@Column(name = "ID_INSTALACAO_TAR", nullable = false)
	private Long idTarefaInstalacao;
	
	// nullable=false describes the column only; the setter accepts null, so a missing description
	// is not caught until the row is written.
	@Column(name = "DS_INSTALACAO_TAR", nullable = false)
	private String descricaoTarefa;
	
	// Task status joined on ID_TAREFA_STATUS; its idStatusTarefa is the value the in-progress
	// query filters on.
	@ManyToOne
    @JoinColumn(name = "ID_TAREFA_STATUS", referencedColumnName = "ID_TAREFA_STATUS")
	private StatusTarefaCorban status;
	
	// Hour count stored in NR_HORAS_ALERTA; nothing in this class relates it to the date fields.
	@Column(name = "NR_HORAS_ALERTA", nullable = false)
	private Long horasAlerta;
	
	@Column(name = "NR_HORAS_CONCLUSAO", nullable = false)
	private Long horasConclusao;
	
	// Item number kept as text, so the item queries use string equality and "01" and "1" count as
	// different items.
	@Column(name = "NR_ITEM", nullable = false)
	private String numeroItem;
	
	@Column(name = "DT_FIM")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataFinal;
	
	@Column(name = "DT_INICIO")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataInicial;
	
	@Column(name = "DT_PREV_INICIO")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataPrevistaInicio;
	
	// A second, separate status reference to StatusCorban; the in-progress query looks only at
	// status, never at this one.
	@ManyToOne
    @JoinColumn(name = "ID_STATUS_CORBAN", referencedColumnName = "ID_STATUS_CORBAN")
	private StatusCorban statusCorban;
	
	// Owning side of the link to the installation; each installation query navigates o.instalacao,
	// so a task without an installation is never returned by them.
	@ManyToOne
    @JoinColumn(name = "ID_INSTALACAO", referencedColumnName = "ID_INSTALACAO")
	private InstalacaoCorban instalacao;
	
	@ManyToOne
    @JoinColumn(name = "ID_TAREFA", referencedColumnName = "ID_TAREFA")
	private TarefaCorban tarefaPadrao;
	
	// Inverse side: because of mappedBy, adding an occurrence to this list alone stores nothing,
	// and the occurrence's own tarefa must be set for the link to persist.
	@OneToMany(mappedBy = "tarefa", fetch = FetchType.LAZY)
	private List<InstalacaoOcorrenciaTarefaCorban> ocorrencias;

	private static final long serialVersionUID = -5360684775460450155L;
	
	
	// Returns the field itself, not a copy, so changes made through it alter the entity's list
	// directly.
	public List<InstalacaoOcorrenciaTarefaCorban> getOcorrencias() {
		return ocorrencias;
	}

	public void setOcorrencias(
			List<InstalacaoOcorrenciaTarefaCorban> ocorrencias) {
		this.ocorrencias = ocorrencias;
	}

	public InstalacaoCorban getInstalacao() {
		return instalacao;
	}

	public void setInstalacao(InstalacaoCorban instalacao) {
		this.instalacao = instalacao;
	}

	public Long getIdTarefaInstalacao() {
		return idTarefaInstalacao;
	}

	public void setIdTarefaInstalacao(Long idTarefaInstalacao) {
		this.idTarefaInstalacao = idTarefaInstalacao;
	}

	public String getDescricaoTarefa() {
		return descricaoTarefa;
	}

	public void setDescricaoTarefa(String descricaoTarefa) {
		this.descricaoTarefa = descricaoTarefa;
	}

	public StatusTarefaCorban getStatus() {
		return status;
	}

	public void setStatus(StatusTarefaCorban status) {
		this.status = status;
	}

	public Long getHorasAlerta() {
		return horasAlerta;
	}

	public void setHorasAlerta(Long horasAlerta) {
		this.horasAlerta = horasAlerta;
	}

	public Long getHorasConclusao() {
		return horasConclusao;
	}

	public void setHorasConclusao(Long horasConclusao) {
		this.horasConclusao = horasConclusao;
	}

	public String getNumeroItem() {
		return numeroItem;
	}

	public void setNumeroItem(String numeroItem) {
		this.numeroItem = numeroItem;
	}


	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public StatusCorban getStatusCorban() {
		return statusCorban;
	}
	
	public Date getDataPrevistaInicio() {
		return dataPrevistaInicio;
	}

	public void setDataPrevistaInicio(Date dataPrevistaInicio) {
		this.dataPrevistaInicio = dataPrevistaInicio;
	}

	public void setStatusCorban(StatusCorban statusCorban) {
		this.statusCorban = statusCorban;
	}

	public TarefaCorban getTarefaPadrao() {
		return tarefaPadrao;
	}

	public void setTarefaPadrao(TarefaCorban tarefaPadrao) {
		this.tarefaPadrao = tarefaPadrao;
	}

	// Same 31-based fold as the occurrence entity across all thirteen fields, with 0 for null and
	// int overflow wrapping around. It includes ocorrencias, so computing it reads the lazily
	// mapped list, and it includes the generated id, so the value changes after persist.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataFinal == null) ? 0 : dataFinal.hashCode());
		result = prime * result
				+ ((dataInicial == null) ? 0 : dataInicial.hashCode());
		result = prime
				* result
				+ ((dataPrevistaInicio == null) ? 0 : dataPrevistaInicio
						.hashCode());
		result = prime
				* result
				+ ((descricaoTarefa == null) ? 0 : descricaoTarefa.hashCode());
		result = prime * result
				+ ((horasAlerta == null) ? 0 : horasAlerta.hashCode());
		result = prime * result
				+ ((horasConclusao == null) ? 0 : horasConclusao.hashCode());
		result = prime
				* result
				+ ((idTarefaInstalacao == null) ? 0 : idTarefaInstalacao
						.hashCode());
		result = prime * result
				+ ((instalacao == null) ? 0 : instalacao.hashCode());
		result = prime * result
				+ ((numeroItem == null) ? 0 : numeroItem.hashCode());
		result = prime * result
				+ ((ocorrencias == null) ? 0 : ocorrencias.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result
				+ ((statusCorban == null) ? 0 : statusCorban.hashCode());
		result = prime * result
				+ ((tarefaPadrao == null) ? 0 : tarefaPadrao.hashCode());
		return result;
	}

	// Requires exactly the same class and equality of all thirteen fields, the set hashCode uses.
	// The occurrence list is compared by List.equals, element by element in order, so the same
	// occurrences in a different order make two tasks unequal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InstalacaoTarefaCorban other = (InstalacaoTarefaCorban) obj;
		if (dataFinal == null) {
			if (other.dataFinal != null)
				return false;
		} else if (!dataFinal.equals(other.dataFinal))
			return false;
		if (dataInicial == null) {
			if (other.dataInicial != null)
				return false;
		} else if (!dataInicial.equals(other.dataInicial))
			return false;
		if (dataPrevistaInicio == null) {
			if (other.dataPrevistaInicio != null)
				return false;
		} else if (!dataPrevistaInicio.equals(other.dataPrevistaInicio))
			return false;
		if (descricaoTarefa == null) {
			if (other.descricaoTarefa != null)
				return false;
		} else if (!descricaoTarefa.equals(other.descricaoTarefa))
			return false;
		if (horasAlerta == null) {
			if (other.horasAlerta != null)
				return false;
		} else if (!horasAlerta.equals(other.horasAlerta))
			return false;
		if (horasConclusao == null) {
			if (other.horasConclusao != null)
				return false;
		} else if (!horasConclusao.equals(other.horasConclusao))
			return false;
		if (idTarefaInstalacao == null) {
			if (other.idTarefaInstalacao != null)
				return false;
		} else if (!idTarefaInstalacao.equals(other.idTarefaInstalacao))
			return false;
		if (instalacao == null) {
			if (other.instalacao != null)
				return false;
		} else if (!instalacao.equals(other.instalacao))
			return false;
		if (numeroItem == null) {
			if (other.numeroItem != null)
				return false;
		} else if (!numeroItem.equals(other.numeroItem))
			return false;
		// Comparing the occurrence lists reads both collections and calls each occurrence's
		// equals, which in turn compares that occurrence's task.
		if (ocorrencias == null) {
			if (other.ocorrencias != null)
				return false;
		} else if (!ocorrencias.equals(other.ocorrencias))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (statusCorban == null) {
			if (other.statusCorban != null)
				return false;
		} else if (!statusCorban.equals(other.statusCorban))
			return false;
		if (tarefaPadrao == null) {
			if (other.tarefaPadrao != null)
				return false;
		} else if (!tarefaPadrao.equals(other.tarefaPadrao))
			return false;
		return true;
	}
	
}
