/*
 * Maps one row of CB_INSTALACAO_OCORRENCIA_TAR as a JPA entity: an occurrence recorded against an
 * installation task, with a timestamp, a text, a user text and a status reference. The three named
 * queries are declared on the class and looked up through the string constants. A caller passes a
 * constant to the entity manager and binds the parameter named in the query text. The task link is
 * the owning side of the relation that InstalacaoTarefaCorban exposes as its occurrence list, so
 * setTarefa decides which task the row points to, not that list.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CB_INSTALACAO_OCORRENCIA_TAR")
@NamedQueries(value = { 
		@NamedQuery(name = InstalacaoOcorrenciaTarefaCorban.SQL_FIND_ALL, query = "select o from InstalacaoOcorrenciaTarefaCorban o"),
		@NamedQuery(name = InstalacaoOcorrenciaTarefaCorban.SQL_FIND_BY_ID, query = "select o from InstalacaoOcorrenciaTarefaCorban o where o.idOcorrencia =:idOcorrencia"),
		@NamedQuery(name = InstalacaoOcorrenciaTarefaCorban.SQL_FIND_BY_TAREFA, query = "select o from InstalacaoOcorrenciaTarefaCorban o where o.tarefa.idTarefaInstalacao =:idTarefa order by o.dataOcorrencia desc")})

public class InstalacaoOcorrenciaTarefaCorban implements Serializable {
	
	static final public String SQL_FIND_ALL = "InstalacaoOcorrenciaTarefaCorban.findAll";
	static final public String SQL_FIND_BY_ID = "InstalacaoOcorrenciaTarefaCorban.findByID";
	// Query name for the occurrences of one task, bound through the parameter idTarefa and matched
	// on the task's idTarefaInstalacao; results come newest first because of the descending order
	// on dataOcorrencia.
	static final public String SQL_FIND_BY_TAREFA = "InstalacaoOcorrenciaTarefaCorban.findByTarefa";
	
	// Filled from sequence SQ_CB_ID_OCORRENCIA_TAR when the entity is persisted and null before
	// that; allocationSize 1 makes each insert take one sequence value instead of reserving a
	// block.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_OCORRENCIA_TAR", allocationSize = 1)
	@Column(name = "ID_OCORRENCIA_TAR", nullable = false)
	private Long idOcorrencia;

	// Optional status reference joined on ID_STATUS_CORBAN; it is null when the column is empty.
	@ManyToOne
    @JoinColumn(name = "ID_STATUS_CORBAN", referencedColumnName = "ID_STATUS_CORBAN")
	private StatusCorban statusCorban;
	
	// TIMESTAMP keeps the time of day, which the task query relies on to order several occurrences
	// recorded on the same date.
	@Column(name = "DT_OCORRENCIA_TAR")
    @Temporal(TemporalType.TIMESTAMP)
	private Date dataOcorrencia;
	
	@Column(name = "DS_OCORRENCIA_TAR")
	private String descricaoOcorrencia;
	
	@Column(name = "DS_USER_OCORRENCIA_TAR")
	private String descricaoUsuario;
	
	 // Join column ID_INSTALACAO_TAR holds the task key; this is the side JPA writes, and the
	 // task's ocorrencias list only mirrors it.
	 @ManyToOne
	 @JoinColumn(name = "ID_INSTALACAO_TAR", referencedColumnName = "ID_INSTALACAO_TAR")
	 private InstalacaoTarefaCorban tarefa;
	  
	private static final long serialVersionUID = 3713811771126296052L;

	public String getDescricaoOcorrencia() {
		return descricaoOcorrencia;
	}

	public void setDescricaoOcorrencia(String descricaoOcorrencia) {
		this.descricaoOcorrencia = descricaoOcorrencia;
	}

	public String getDescricaoUsuario() {
		return descricaoUsuario;
	}

	public void setDescricaoUsuario(String descricaoUsuario) {
		this.descricaoUsuario = descricaoUsuario;
	}

	public Date getDataOcorrencia() {
		return dataOcorrencia;
	}

	public void setDataOcorrencia(Date dataOcorrencia) {
		this.dataOcorrencia = dataOcorrencia;
	}

	public InstalacaoTarefaCorban getTarefa() {
		return tarefa;
	}

	public void setTarefa(InstalacaoTarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	public Long getIdOcorrencia() {
		return idOcorrencia;
	}

	public void setIdOcorrencia(Long idOcorrencia) {
		this.idOcorrencia = idOcorrencia;
	}

	public StatusCorban getStatusCorban() {
		return statusCorban;
	}

	public void setStatusCorban(StatusCorban statusCorban) {
		this.statusCorban = statusCorban;
	}

	// Folds each field into result as 31 times result plus the field's hash, using 0 for null; an
	// instance with all six fields null hashes to 31^6 = 887503681. Because idOcorrencia is
	// included, the value changes when the generated id is assigned on persist.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataOcorrencia == null) ? 0 : dataOcorrencia.hashCode());
		result = prime
				* result
				+ ((descricaoOcorrencia == null) ? 0 : descricaoOcorrencia
						.hashCode());
		result = prime * result
				+ ((descricaoUsuario == null) ? 0 : descricaoUsuario.hashCode());
		result = prime * result
				+ ((idOcorrencia == null) ? 0 : idOcorrencia.hashCode());
		result = prime * result
				+ ((statusCorban == null) ? 0 : statusCorban.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		return result;
	}

	// Two occurrences are equal only if they have exactly the same class and each of the six
	// fields is equal or null on both sides, the same field set hashCode uses; comparing tarefa
	// delegates to InstalacaoTarefaCorban.equals.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so an instance of a subclass never equals an instance
		// of this class.
		if (getClass() != obj.getClass())
			return false;
		InstalacaoOcorrenciaTarefaCorban other = (InstalacaoOcorrenciaTarefaCorban) obj;
		if (dataOcorrencia == null) {
			if (other.dataOcorrencia != null)
				return false;
		} else if (!dataOcorrencia.equals(other.dataOcorrencia))
			return false;
		if (descricaoOcorrencia == null) {
			if (other.descricaoOcorrencia != null)
				return false;
		} else if (!descricaoOcorrencia.equals(other.descricaoOcorrencia))
			return false;
		if (descricaoUsuario == null) {
			if (other.descricaoUsuario != null)
				return false;
		} else if (!descricaoUsuario.equals(other.descricaoUsuario))
			return false;
		if (idOcorrencia == null) {
			if (other.idOcorrencia != null)
				return false;
		} else if (!idOcorrencia.equals(other.idOcorrencia))
			return false;
		if (statusCorban == null) {
			if (other.statusCorban != null)
				return false;
		} else if (!statusCorban.equals(other.statusCorban))
			return false;
		if (tarefa == null) {
			if (other.tarefa != null)
				return false;
		} else if (!tarefa.equals(other.tarefa))
			return false;
		return true;
	}
	  
}
