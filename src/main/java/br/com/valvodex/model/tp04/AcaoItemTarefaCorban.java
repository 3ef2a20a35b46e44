/*
 * JPA entity for CB_TAREFA_ACAO_ITEM, one item under a task action. It holds observer settings
 * (open flag, observer type, destination IP, description) and links to a task, a task action and a
 * status. Four named queries, addressed through the string constants, read items in total, by id,
 * by task action, or by task and status. hashCode and equals cover every field, including the
 * three related entities. compareTo sorts by the generated id, the same order the list queries
 * return.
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

@Entity
@Table(name = "CB_TAREFA_ACAO_ITEM")
@NamedQueries({
	// Each query name comes from a constant declared below, so code that runs the queries and this
	// annotation share one string. findByAcaoTarefa takes :idAcaoTarefa. findByStatusAndTarefa
	// takes :idTarefa and :idStatus and filters through acaoTarefa's task and status, not through
	// this item's own tarefa and statusTarefa fields. Both list queries sort by idAcaoTarefaItem
	// in ascending order.
	@NamedQuery(name=AcaoItemTarefaCorban.SQL_FIND_ALL, query=
			"select o from AcaoItemTarefaCorban o"),
	@NamedQuery(name =AcaoItemTarefaCorban.SQL_FIND_BY_ID,   query=
			"select o from AcaoItemTarefaCorban o where o.idAcaoTarefaItem =:idAcaoTarefaItem")	, 
	@NamedQuery(name = AcaoItemTarefaCorban.SQL_FIND_BY_ACAO_TAREFA, query=
			"select o from AcaoItemTarefaCorban o where o.acaoTarefa.idAcaoTarefa =:idAcaoTarefa order by idAcaoTarefaItem"),
	@NamedQuery(name= AcaoItemTarefaCorban.SQL_FIND_BY_STATUS_AND_TAREFA,  query=
			"SELECT o FROM AcaoItemTarefaCorban o WHERE o.acaoTarefa.tarefa.idTarefa =:idTarefa and o.acaoTarefa.statusTarefa.idStatusTarefa=:idStatus order by idAcaoTarefaItem"	)
})
public class AcaoItemTarefaCorban implements Serializable, Comparable<AcaoItemTarefaCorban> {

	private static final long serialVersionUID = 219669885688539011L;
	public static final String SQL_FIND_BY_STATUS_AND_TAREFA = "AcaoItemTarefaCorban.findByStatusAndTarefa";
	public static final String SQL_FIND_BY_ID = "AcaoItemTarefaCorban.findById";
	public static final String SQL_FIND_ALL = "AcaoItemTarefaCorban.findAll";
	public static final String SQL_FIND_BY_ACAO_TAREFA = "AcaoItemTarefaCorban.findByAcaoTarefa";

	// Values meant for idTipoObservador. Nothing in this class checks the field against them.
	public static final int OBSERVADOR_JMS = 2;
	public static final int OBSERVADOR_JVM = 1;

	// No strategy is given, so the JPA default AUTO applies with the InvSeq generator.
	// allocationSize 1 draws each id from SQ_CB_ID_TAREFA_ACAO_ITEM one at a time.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_TAREFA_ACAO_ITEM", allocationSize = 1)
	@Column(name = "ID_TAREFA_ACAO_ITEM", nullable = false)
	private Long idAcaoTarefaItem;

	// A direct link to the task, kept apart from the task reachable through acaoTarefa. The two
	// are set on their own and nothing here keeps them the same. By JPA default, many-to-one links
	// like this one load eagerly.
	@ManyToOne
	@JoinColumn(name = "ID_TAREFA", referencedColumnName = "ID_TAREFA")
	private TarefaCorban tarefa;

	@Column(name = "FL_ABRE_OBSERVADOR")
	private String flagAbrirObservador;

	@Column(name = "ID_TIPO_OBSERVADOR")
	private Integer idTipoObservador; // JMS=2; JVM=1

	@Column(name = "DS_IP")
	private String enderecoIPDestinoObservador;

	@Column(name = "DS_OBSERVADOR")
	private String descricaoObservador;

	// The owning task action. The findByAcaoTarefa and findByStatusAndTarefa queries navigate
	// through it.
	@ManyToOne
	@JoinColumn(name = "ID_TAREFA_ACAO", referencedColumnName = "ID_TAREFA_ACAO")
	private AcaoTarefaCorban acaoTarefa;
	
	// The item's own status column ID_TAREFA_STATUS. The status query does not read it.
	@ManyToOne
	@JoinColumn(name = "ID_TAREFA_STATUS", referencedColumnName = "ID_TAREFA_STATUS")
	private StatusTarefaCorban statusTarefa;

	

	public String getFlagAbrirObservador() {
		return flagAbrirObservador;
	}

	public void setFlagAbrirObservador(String flagAbrirObservador) {
		this.flagAbrirObservador = flagAbrirObservador;
	}

	public Integer getIdTipoObservador() {
		return idTipoObservador;
	}

	public void setIdTipoObservador(Integer idTipoObservador) {
		this.idTipoObservador = idTipoObservador;
	}

	public String getEnderecoIPDestinoObservador() {
		return enderecoIPDestinoObservador;
	}

	public void setEnderecoIPDestinoObservador(String enderecoIPDestinoObservador) {
		this.enderecoIPDestinoObservador = enderecoIPDestinoObservador;
	}

	public String getDescricaoObservador() {
		return descricaoObservador;
	}

	public void setDescricaoObservador(String descricaoObservador) {
		this.descricaoObservador = descricaoObservador;
	}

	public Long getIdAcaoTarefaItem() {
		return idAcaoTarefaItem;
	}

	public void setIdAcaoTarefaItem(Long idAcaoTarefaItem) {
		this.idAcaoTarefaItem = idAcaoTarefaItem;
	}

	public AcaoTarefaCorban getAcaoTarefa() {
		return acaoTarefa;
	}

	public void setAcaoTarefa(AcaoTarefaCorban acaoTarefa) {
		this.acaoTarefa = acaoTarefa;
	}

	public TarefaCorban getTarefa() {
		return tarefa;
	}
	
	public void setTarefa(TarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	public StatusTarefaCorban getStatusTarefa() {
		return statusTarefa;
	}
	public void setStatusTarefa(StatusTarefaCorban statusTarefa) {
		this.statusTarefa = statusTarefa;
	}

	// Mixes every field, so it calls hashCode on TarefaCorban, AcaoTarefaCorban and
	// StatusTarefaCorban. If any field changes while the item sits in a hash-based collection, its
	// bucket no longer matches.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((acaoTarefa == null) ? 0 : acaoTarefa.hashCode());
		result = prime * result + ((descricaoObservador == null) ? 0 : descricaoObservador.hashCode());
		result = prime * result + ((enderecoIPDestinoObservador == null) ? 0 : enderecoIPDestinoObservador.hashCode());
		result = prime * result + ((flagAbrirObservador == null) ? 0 : flagAbrirObservador.hashCode());
		result = prime * result + ((idAcaoTarefaItem == null) ? 0 : idAcaoTarefaItem.hashCode());
		result = prime * result + ((idTipoObservador == null) ? 0 : idTipoObservador.hashCode());
		result = prime * result + ((statusTarefa == null) ? 0 : statusTarefa.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		return result;
	}

	// Field-by-field comparison over the same eight fields as hashCode, where two nulls count as
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcaoItemTarefaCorban other = (AcaoItemTarefaCorban) obj;
		if (acaoTarefa == null) {
			if (other.acaoTarefa != null)
				return false;
		} else if (!acaoTarefa.equals(other.acaoTarefa))
			return false;
		if (descricaoObservador == null) {
			if (other.descricaoObservador != null)
				return false;
		} else if (!descricaoObservador.equals(other.descricaoObservador))
			return false;
		if (enderecoIPDestinoObservador == null) {
			if (other.enderecoIPDestinoObservador != null)
				return false;
		} else if (!enderecoIPDestinoObservador.equals(other.enderecoIPDestinoObservador))
			return false;
		if (flagAbrirObservador == null) {
			if (other.flagAbrirObservador != null)
				return false;
		} else if (!flagAbrirObservador.equals(other.flagAbrirObservador))
			return false;
		if (idAcaoTarefaItem == null) {
			if (other.idAcaoTarefaItem != null)
				return false;
		} else if (!idAcaoTarefaItem.equals(other.idAcaoTarefaItem))
			return false;
		if (idTipoObservador == null) {
			if (other.idTipoObservador != null)
				return false;
		} else if (!idTipoObservador.equals(other.idTipoObservador))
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
		return true;
	}

	// Orders by idAcaoTarefaItem ascending. For ids 5 and 9, this returns -1 and 5 sorts first.
	// Two items with the same id compare as 0, even when their other fields differ.
	@Override
	public int compareTo(AcaoItemTarefaCorban o) {
	
		if(this.idAcaoTarefaItem< o.idAcaoTarefaItem) 
			return -1;
		else if(this.idAcaoTarefaItem> o.idAcaoTarefaItem)
			return 1;
		return 0;
	}

}
