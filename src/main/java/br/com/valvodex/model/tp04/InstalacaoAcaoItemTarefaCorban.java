/*
 * A JPA entity for one row of CB_INSTALACAO_TAR_ACAO_ITEM, with a sequence-generated Long key and
 * four plain columns. It has many-to-one links to an InstalacaoAcaoTarefaCorban, a
 * StatusTarefaCorban and an InstalacaoTarefaCorban. Three named JPQL queries are declared on the
 * class and referenced through the public name constants, so callers pass a constant and bind the
 * parameter names used in that query. equals and compareTo both rest on idAcaoTarefaItem alone,
 * and compareTo orders items by ascending key, the same order the find-by-action query returns.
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
@Table(name="CB_INSTALACAO_TAR_ACAO_ITEM")
@NamedQueries({
	// findById binds :idAcaoTarefaItem. findByAcaoTarefa navigates acaoTarefa.idAcaoTarefa with
	// :idAcaoTarefa and sorts by item key in ascending order.
	@NamedQuery(name=InstalacaoAcaoItemTarefaCorban.SQL_FIND_ALL, query="select o from InstalacaoAcaoItemTarefaCorban o"),
	@NamedQuery(name=InstalacaoAcaoItemTarefaCorban.SQL_FIND_BY_ID, query="select o from InstalacaoAcaoItemTarefaCorban o where o.idAcaoTarefaItem =:idAcaoTarefaItem"),
	@NamedQuery(name=InstalacaoAcaoItemTarefaCorban.SQL_FIND_BY_ACAO_TAREFA, query="select o from InstalacaoAcaoItemTarefaCorban o where o.acaoTarefa.idAcaoTarefa =:idAcaoTarefa order by idAcaoTarefaItem")
})
public class InstalacaoAcaoItemTarefaCorban implements Serializable,Comparable<InstalacaoAcaoItemTarefaCorban>{
	
	private static final long serialVersionUID = 219669885688539011L;
	// Pass these names to createNamedQuery. The annotations above refer to these constants
	// directly, so changing a value renames the query in both places.
	public static final String SQL_FIND_ALL = "InstalacaoAcaoItemTarefaCorban.findAll";
	public static final String SQL_FIND_BY_ID = "InstalacaoAcaoItemTarefaCorban.findById";
	public static final String SQL_FIND_BY_ACAO_TAREFA = "InstalacaoAcaoItemTarefaCorban.findByAcaoTarefa";
	
	// Candidate values for idTipoObservador; nothing in this class checks the column against them.
	public static final int OBSERVADOR_JVM= 1;
	public static final int OBSERVADOR_JMS= 2;
	
	// The key comes from the sequence SQ_CB_ID_INST_TAR_ACAO_ITEM. allocationSize=1 means one
	// sequence call per insert, so stored keys equal consecutive sequence values. On a new
	// instance the key is null until persist assigns it.
	@Column(name="ID_INSTALACAO_TAR_ACAO_ITEM",nullable=false)
	@Id
	@SequenceGenerator(name="InvSeq",sequenceName="SQ_CB_ID_INST_TAR_ACAO_ITEM",allocationSize=1)
	@GeneratedValue(generator="InvSeq")
	private Long idAcaoTarefaItem;
	
	// Owning side of the acoes list in InstalacaoAcaoTarefaCorban. Only this field writes the join
	// column, so adding the item to the parent's list alone does not link the rows.
	@ManyToOne
	@JoinColumn(name="ID_INSTALACAO_TAR_ACAO",referencedColumnName="ID_INSTALACAO_TAR_ACAO")
	private InstalacaoAcaoTarefaCorban acaoTarefa;
	
	@ManyToOne
	@JoinColumn(name="ID_TAREFA_STATUS",referencedColumnName="ID_TAREFA_STATUS")
	private StatusTarefaCorban statusTarefa;
	
	// A direct link to a task, stored in its own column separate from acaoTarefa.tarefa; nothing
	// here keeps the two in step.
	@ManyToOne
	@JoinColumn(name="ID_INSTALACAO_TAR",referencedColumnName="ID_INSTALACAO_TAR")
	private InstalacaoTarefaCorban tarefa;
	

	@Column(name="ID_TIPO_OBSERVADOR")
	private Integer idTipoObservador;
	
	@Column(name="DS_IP")
	private String enderecoIPDestinoObservador;
	
	@Column(name="DS_OBSERVADOR")
	private String descricaoObservador;
	
	// A String-typed flag column whose values this class does not constrain.
	@Column(name="FL_ABRE_OBSERVADOR")
	private String flagAbrirObservador;
	
	


	/**
	 * @return the flagAbrirObservador
	 */
	public String getFlagAbrirObservador() {
		return flagAbrirObservador;
	}

	/**
	 * @param flagAbrirObservador the flagAbrirObservador to set
	 */
	public void setFlagAbrirObservador(String flagAbrirObservador) {
		this.flagAbrirObservador = flagAbrirObservador;
	}

	/**
	 * @return the idTipoObservador
	 */
	public Integer getIdTipoObservador() {
		return idTipoObservador;
	}

	/**
	 * @param idTipoObservador the idTipoObservador to set
	 */
	public void setIdTipoObservador(Integer idTipoObservador) {
		this.idTipoObservador = idTipoObservador;
	}

	/**
	 * @return the enderecoIPDestinoObservador
	 */
	public String getEnderecoIPDestinoObservador() {
		return enderecoIPDestinoObservador;
	}

	/**
	 * @param enderecoIPDestinoObservador the enderecoIPDestinoObservador to set
	 */
	public void setEnderecoIPDestinoObservador(String enderecoIPDestinoObservador) {
		this.enderecoIPDestinoObservador = enderecoIPDestinoObservador;
	}

	/**
	 * @return the descricaoObservador
	 */
	public String getDescricaoObservador() {
		return descricaoObservador;
	}

	/**
	 * @param descricaoObservador the descricaoObservador to set
	 */
	public void setDescricaoObservador(String descricaoObservador) {
		this.descricaoObservador = descricaoObservador;
	}

	/**
	 * @return the idAcaoTarefaItem
	 */
	public Long getIdAcaoTarefaItem() {
		return idAcaoTarefaItem;
	}

	/**
	 * @param idAcaoTarefaItem the idAcaoTarefaItem to set
	 */
	public void setIdAcaoTarefaItem(Long idAcaoTarefaItem) {
		this.idAcaoTarefaItem = idAcaoTarefaItem;
	}

	/**
	 * @return the acaoTarefa
	 */
	public InstalacaoAcaoTarefaCorban getAcaoTarefa() {
		return acaoTarefa;
	}

	/**
	 * @param acaoTarefa the acaoTarefa to set
	 */
	public void setAcaoTarefa(InstalacaoAcaoTarefaCorban acaoTarefa) {
		this.acaoTarefa = acaoTarefa;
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

	// Combines all eight fields with the 31-multiplier scheme, and a null field adds 0.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((acaoTarefa == null) ? 0 : acaoTarefa.hashCode());
		result = prime
				* result
				+ ((descricaoObservador == null) ? 0 : descricaoObservador
						.hashCode());
		result = prime
				* result
				+ ((enderecoIPDestinoObservador == null) ? 0
						: enderecoIPDestinoObservador.hashCode());
		result = prime
				* result
				+ ((flagAbrirObservador == null) ? 0 : flagAbrirObservador
						.hashCode());
		result = prime * result
				+ ((idAcaoTarefaItem == null) ? 0 : idAcaoTarefaItem.hashCode());
		result = prime * result
				+ ((idTipoObservador == null) ? 0 : idTipoObservador.hashCode());
		result = prime * result
				+ ((statusTarefa == null) ? 0 : statusTarefa.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		return result;
	}

	// Equality depends only on idAcaoTarefaItem, so two unsaved items whose keys are both null
	// compare equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InstalacaoAcaoItemTarefaCorban other = (InstalacaoAcaoItemTarefaCorban) obj;
		if (idAcaoTarefaItem == null) {
			if (other.idAcaoTarefaItem != null)
				return false;
		} else if (!idAcaoTarefaItem.equals(other.idAcaoTarefaItem))
			return false;
		
		return true;
	}
	
	// Both keys must be non-null, because the comparisons unbox them. For example, ids 5 and 9
	// give -1, 9 and 5 give 1, and equal ids give 0, which agrees with equals.
	@Override
	public int compareTo(InstalacaoAcaoItemTarefaCorban o) {
		if (this.idAcaoTarefaItem < o.idAcaoTarefaItem) {
			return -1;
		} else if (this.idAcaoTarefaItem > o.idAcaoTarefaItem) {
			return 1;
		} else {
			return 0;
		}
	}


	
	
}
