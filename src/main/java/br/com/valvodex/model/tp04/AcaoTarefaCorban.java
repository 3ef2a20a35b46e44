/*
 * JPA entity for rows of CB_TAREFA_ACAO. Each row ties an owning TarefaCorban, an optional rework
 * destination TarefaCorban and a StatusTarefaCorban to a list of AcaoItemTarefaCorban rows.
 * Callers look up the named JPQL queries through the string constants declared below and bind the
 * parameters idTarefa, idStatus, idAcaoTarefa or idTarefaDestino. The native SQL constant is only
 * a string, not a registered query, so callers must run it as a native query themselves. equals
 * and hashCode use all five mapped fields, including the item list.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "CB_TAREFA_ACAO")
@NamedQueries({
		// Parameter names in these queries must match the names callers bind. The two rework
		// queries filter on the tarefaDestinoRetrabalho path, so they only return actions whose
		// destination task is set.
		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_ALL, query = "select o from AcaoTarefaCorban o"),

		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_BY_ID, query = "select o from AcaoTarefaCorban o where o.idAcaoTarefa =:idAcaoTarefa"),
		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_BY_TAREFA, query = "select o from AcaoTarefaCorban o where o.tarefa.idTarefa =:idTarefa"),
		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_BY_STATUS_AND_TAREFA, query = "select o from AcaoTarefaCorban o where o.tarefa.idTarefa =:idTarefa and o.statusTarefa.idStatusTarefa = :idStatus"),

		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_ACOES_RETRABALHO, query = "SELECT o FROM AcaoTarefaCorban o  WHERE o.tarefa.idTarefa =:idTarefa AND o.tarefaDestinoRetrabalho.idTarefa IS NOT NULL"),
		@NamedQuery(name = AcaoTarefaCorban.SQL_FIND_ACAO_RETRABALHO_BY_ID_AND_DESTINO, query="SELECT o FROM AcaoTarefaCorban o WHERE o.tarefa.idTarefa =:idTarefa AND o.tarefaDestinoRetrabalho.idTarefa =:idTarefaDestino")				
})
public class AcaoTarefaCorban implements Serializable {

	private static final long serialVersionUID = 219669885688539011L;
	// Each value matches a @NamedQuery name above, so these constants are the keys to pass when
	// creating a named query.
	public static final String SQL_FIND_ALL ="AcaoTarefaCorban.findAll";
	public static final String SQL_FIND_BY_ID ="AcaoTarefaCorban.findById";
	public static final String SQL_FIND_BY_TAREFA ="AcaoTarefaCorban.findByTarefa";
	public static final String SQL_FIND_BY_STATUS_AND_TAREFA ="AcaoTarefaCorban.findByStatusAndTarefa";
	public static final String SQL_FIND_ACOES_RETRABALHO = "AcaoTarefaCorban.findAcoesRetrabalho";
	public static final String SQL_FIND_ACAO_RETRABALHO_BY_ID_AND_DESTINO = "AcaoTarefaCorban.findByIdAndDestino";
	
	// Selects the action table's columns filtered by :idAcaoTarefa, plus conditions on the item
	// table for :idTarefa and :idStatus. All three parameters must be bound when it is run as a
	// native query.
	public static final String SQL_NATIVE_FIND_BY_TAREFA_STATUS_ACAOTAREFA = ""
			+ " SELECT ta.*"
			+ " FROM cb_tarefa_acao ta,"
			+ "cb_tarefa_acao_item tai "
			+ " WHERE tai.id_tarefa = :idTarefa "
			+ "\tAND  tai.id_tarefa_status = :idStatus "
			+ "\tAND ta.id_tarefa_acao = :idAcaoTarefa ";
	
	
	// With allocationSize 1, each insert takes exactly one value from SQ_CB_ID_TAREFA_ACAO, so ids
	// match the sequence one to one.
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_TAREFA_ACAO", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_TAREFA_ACAO", nullable = false)
	private Long idAcaoTarefa;
	
	// Owning task; the JPQL queries reach its key through o.tarefa.idTarefa.
	@JoinColumn(name="ID_TAREFA", referencedColumnName="ID_TAREFA")
	@ManyToOne
	private TarefaCorban tarefa;
	
	// Rework destination, pointing at another TarefaCorban through ID_TAREFA_DEST_RET. A null here
	// keeps the action out of the rework queries.
	@JoinColumn(name="ID_TAREFA_DEST_RET", referencedColumnName="ID_TAREFA")
	@ManyToOne
	private TarefaCorban tarefaDestinoRetrabalho;
	
	// Inverse side: the foreign key is owned by AcaoItemTarefaCorban.acaoTarefa, so editing only
	// this list does not change which items are stored for the action.
	@OneToMany(mappedBy="acaoTarefa")
	private List<AcaoItemTarefaCorban> acoes;
	
	@JoinColumn(name="ID_TAREFA_STATUS", referencedColumnName="ID_TAREFA_STATUS")
	@ManyToOne
	private StatusTarefaCorban statusTarefa;
	
	public Long getIdAcaoTarefa() {
		return idAcaoTarefa;
	}
	

	public void setIdAcaoTarefa(Long idAcaoTarefa) {
		this.idAcaoTarefa = idAcaoTarefa;
	}
	
	

	/**
	 * @return the tarefa
	 */
	public TarefaCorban getTarefa() {
		return tarefa;
	}


	/**
	 * @param tarefa the tarefa to set
	 */
	public void setTarefa(TarefaCorban tarefa) {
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
	public List<AcaoItemTarefaCorban> getAcoes() {
		return acoes;
	}


	/**
	 * @param acoes the acoes to set
	 */
	public void setAcoes(List<AcaoItemTarefaCorban> acoes) {
		this.acoes = acoes;
	}


	/**
	 * @return the tarefaDestinoRetrabalho
	 */
	public TarefaCorban getTarefaDestinoRetrabalho() {
		return tarefaDestinoRetrabalho;
	}


	/**
	 * @param tarefaDestinoRetrabalho the tarefaDestinoRetrabalho to set
	 */
	public void setTarefaDestinoRetrabalho(
			TarefaCorban tarefaDestinoRetrabalho) {
		this.tarefaDestinoRetrabalho = tarefaDestinoRetrabalho;
	}


	// Combines the five fields with multiplier 31, treating null as 0. The result changes when the
	// id is assigned on insert or when the item list changes, and computing it walks the whole
	// acoes list.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((acoes == null) ? 0 : acoes.hashCode());
		result = prime * result + ((idAcaoTarefa == null) ? 0 : idAcaoTarefa.hashCode());
		result = prime * result + ((statusTarefa == null) ? 0 : statusTarefa.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		result = prime * result + ((tarefaDestinoRetrabalho == null) ? 0 : tarefaDestinoRetrabalho.hashCode());
		return result;
	}


	// The getClass check means only objects of exactly the same runtime class can be equal. Every
	// field is then compared, with two nulls counting as equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcaoTarefaCorban other = (AcaoTarefaCorban) obj;
		// List.equals compares element by element in order, so the same items in a different order
		// make two actions unequal.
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
