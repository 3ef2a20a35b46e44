/*
 * A JPA entity for CB_INSTALACAO_TAR_ACAO, keyed by a sequence-generated Long. It links to its
 * task, its status and an optional tarefaDestinoRetrabalho task, and holds the lazily loaded list
 * of its InstalacaoAcaoItemTarefaCorban items. Six named JPQL queries select actions by id, by
 * task, by task and status, by task and destination, or only those whose destination is set.
 * equals and hashCode cover all five non-constant fields, including the item list.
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

@Entity
@Table(name="CB_INSTALACAO_TAR_ACAO")
@NamedQueries({
	// Parameter names differ between queries. findByTarefa and findByInstalacaoTarefaAndStatus
	// bind :idTarefaInstalacao, and the latter also binds :idStatus. The two destination queries
	// bind :idTarefa, and findByRetrabalhoAndDestino also binds :idTarefaDestino.
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_ALL, query="select o from InstalacaoAcaoTarefaCorban o"),
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_BY_ID, query="select o from InstalacaoAcaoTarefaCorban o where o.idAcaoTarefa =:idAcaoTarefa"),
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_BY_TAREFA, query="select o from InstalacaoAcaoTarefaCorban o where o.tarefa.idTarefaInstalacao =:idTarefaInstalacao order by idAcaoTarefa"),
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_BY_INSTALACAOTAREFA_AND_STATUS, query="SELECT o FROM InstalacaoAcaoTarefaCorban o WHERE o.tarefa.idTarefaInstalacao =:idTarefaInstalacao AND o.statusTarefa.idStatusTarefa = :idStatus order by idAcaoTarefa"),
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_BY_RETRABALHO_AND_DESTINO, query="SELECT o FROM InstalacaoAcaoTarefaCorban o WHERE o.tarefa.idTarefaInstalacao =:idTarefa AND o.tarefaDestinoRetrabalho.idTarefaInstalacao =:idTarefaDestino"),
	@NamedQuery(name=InstalacaoAcaoTarefaCorban.SQL_FIND_ACOES_RETRABALHO, query="SELECT o FROM InstalacaoAcaoTarefaCorban o  WHERE o.tarefa.idTarefaInstalacao =:idTarefa AND o.tarefaDestinoRetrabalho.idTarefaInstalacao IS NOT NULL")
})
public class InstalacaoAcaoTarefaCorban implements Serializable{
	
	private static final long serialVersionUID = 219669885688539011L;
	
	// The annotations above refer to these constants directly, so callers must use the same
	// constants with createNamedQuery.
	public static final String SQL_FIND_ALL = "InstalacaoAcaoTarefaCorban.findAll";
	public static final String SQL_FIND_BY_ID = "InstalacaoAcaoTarefaCorban.findById";
	public static final String SQL_FIND_BY_TAREFA = "InstalacaoAcaoTarefaCorban.findByTarefa";
	public static final String SQL_FIND_BY_INSTALACAOTAREFA_AND_STATUS = "InstalacaoAcaoTarefaCorban.findByInstalacaoTarefaAndStatus";
	public static final String SQL_FIND_BY_RETRABALHO_AND_DESTINO = "InstalacaoAcaoTarefaCorban.findByRetrabalhoAndDestino";
	public static final String SQL_FIND_ACOES_RETRABALHO = "InstalacaoAcaoTarefaCorban.findAcoesRetrabalho";

	// The key comes from the sequence SQ_CB_ID_INST_TAR_ACAO with allocationSize=1, so each insert
	// takes exactly one sequence value. The key is null on a new instance until persist.
	@Column(name="ID_INSTALACAO_TAR_ACAO",nullable=false)
	@Id
	@SequenceGenerator(name="InvSeq",sequenceName="SQ_CB_ID_INST_TAR_ACAO",allocationSize=1)
	@GeneratedValue(generator="InvSeq")
	private Long idAcaoTarefa;
	
	@ManyToOne
	@JoinColumn(name="ID_INSTALACAO_TAR",referencedColumnName="ID_INSTALACAO_TAR")
	private InstalacaoTarefaCorban tarefa;

	@ManyToOne
	@JoinColumn(name="ID_TAREFA_STATUS",referencedColumnName="ID_TAREFA_STATUS")
	private StatusTarefaCorban statusTarefa;

	// Inverse side, mapped by the item's acaoTarefa field: adding an item here without setting
	// item.acaoTarefa stores no link. LAZY loading reads the list on first access, which needs an
	// open persistence context.
	@OneToMany(mappedBy="acaoTarefa",fetch=FetchType.LAZY)
	private List<InstalacaoAcaoItemTarefaCorban> acoes;
	
	// A second many-to-one to the same task entity, through ID_TAREFA_DEST_RET. It may be null,
	// and the findAcoesRetrabalho query uses that to tell actions apart.
	@ManyToOne
	@JoinColumn(name="ID_TAREFA_DEST_RET",referencedColumnName="ID_INSTALACAO_TAR")
	private InstalacaoTarefaCorban tarefaDestinoRetrabalho;
	
	/**
	 * @return the tarefaDestinoRetrabalho
	 */
	public InstalacaoTarefaCorban getTarefaDestinoRetrabalho() {
		return tarefaDestinoRetrabalho;
	}

	/**
	 * @param tarefaDestinoRetrabalho the tarefaDestinoRetrabalho to set
	 */
	public void setTarefaDestinoRetrabalho(
			InstalacaoTarefaCorban tarefaDestinoRetrabalho) {
		this.tarefaDestinoRetrabalho = tarefaDestinoRetrabalho;
	}

	/**
	 * @return the idAcaoTarefa
	 */
	public Long getIdAcaoTarefa() {
		return idAcaoTarefa;
	}

	/**
	 * @param idAcaoTarefa the idAcaoTarefa to set
	 */
	public void setIdAcaoTarefa(Long idAcaoTarefa) {
		this.idAcaoTarefa = idAcaoTarefa;
	}

	/**
	 * @return the tarefa
	 */
	public InstalacaoTarefaCorban getTarefa() {
		return tarefa;
	}

	/**
	 * @param tarefa the tarefa to set
	 */
	public void setTarefa(InstalacaoTarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	/**
	 * @return the statusTarefa
	 */
	public StatusTarefaCorban getStatusTarefa() {
		return statusTarefa;
	}

	/**
	 * @param statusTarefa the statusTarefa to set
	 */
	public void setStatusTarefa(StatusTarefaCorban statusTarefa) {
		this.statusTarefa = statusTarefa;
	}

	/**
	 * @return the acoes
	 */
	public List<InstalacaoAcaoItemTarefaCorban> getAcoes() {
		return acoes;
	}

	/**
	 * @param acoes the acoes to set
	 */
	public void setAcoes(List<InstalacaoAcaoItemTarefaCorban> acoes) {
		this.acoes = acoes;
	}
	
	// Because acoes is included, computing the hash reads the lazy list and hashes each item with
	// the item's own hashCode.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((acoes == null) ? 0 : acoes.hashCode());
		result = prime * result
				+ ((idAcaoTarefa == null) ? 0 : idAcaoTarefa.hashCode());
		result = prime * result
				+ ((statusTarefa == null) ? 0 : statusTarefa.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		result = prime
				* result
				+ ((tarefaDestinoRetrabalho == null) ? 0 : tarefaDestinoRetrabalho
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InstalacaoAcaoTarefaCorban other = (InstalacaoAcaoTarefaCorban) obj;
		// Lists compare element by element in order, using the item equals, which compares item
		// keys only.
		if (acoes == null) {
			if (other.acoes != null)
				return false;
		} else if (!acoes.equals(other.acoes))
			return false;
		if (idAcaoTarefa == null) {
			if (other.idAcaoTarefa != null)
				return false;
		} else if (!idAcaoTarefa.equals(other.idAcaoTarefa))
			return false;
		if (statusTarefa == null) {
			if (other.statusTarefa != null)
				return false;
		} else if (!statusTarefa.equals(other.statusTarefa))
			return false;
		if (tarefa == null) {
			if (other.tarefa != null)
				return false;
		} else if (!tarefa.equals(other.tarefa))
			return false;
		if (tarefaDestinoRetrabalho == null) {
			if (other.tarefaDestinoRetrabalho != null)
				return false;
		} else if (!tarefaDestinoRetrabalho.equals(other.tarefaDestinoRetrabalho))
			return false;
		return true;
	}
	
	
	
	
}
