/*
 * JPA entity for the CB_TAREFA_STATUS table: an assigned Long id and a description. It also
 * carries int constants naming status ids from -1 to 7, a JPQL named query returning every row,
 * and a native SQL string with two named parameters. equals and hashCode use both the description
 * and the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQuery(name = StatusTarefaCorban.SQL_FIND_ALL, query = "select o from StatusTarefaCorban o")
@Table(name = "CB_TAREFA_STATUS")
public class StatusTarefaCorban implements Serializable {
	private static final long serialVersionUID = 358284509694500087L;
	
	/**
	 * int ids, while the entity id is Long. They can feed the long constructor directly: new
	 * StatusTarefaCorban(STATUS_FINALIZADO) gets id 3L.
	 */
	public static final int	STATUS_NAO_DEFINIDO	= -1;
	public static final int	STATUS_PLANEJADO	= 1;
	public static final int	STATUS_EM_ANDAMENTO	= 2;
	public static final int	STATUS_FINALIZADO	= 3;
	public static final int	STATUS_ALERTA 		= 4;
	public static final int	STATUS_ATRASADA 	= 5;
	public static final int	STATUS_CANCELADA 	= 6;
	public static final int	STATUS_RETRABALHO	= 7;
	
	/**
	 * Name under which the select-all JPQL query above is registered.
	 */
	public static final String SQL_FIND_ALL = "StatusTarefaCorban.findAll";
	/**
	 * Native SQL. It joins user-department rows to installation-department-task rows on
	 * department, those to installation tasks, then to the task status, and keeps rows matching
	 * :idStatusTarefa and :usuario. It yields one status row per matching join combination, so the
	 * same status can repeat many times.
	 */
	public static final String SQL_NATIVE_QRY_FIND_QTDE_STATUS_BY_USUARIO	= "SELECT ts.* "
				 																 + "FROM cb_usr_dep ud,cb_instalacao_dep_tar idt,cb_instalacao_tar it,cb_tarefa_status ts " 				
																				 + " WHERE idt.id_departamento = ud.id_departamento " 
																				 + " AND idt.id_instalacao_tar = it.id_instalacao_tar " 
																				 + " AND it.id_tarefa_status = ts.id_tarefa_status " 
																				 + " AND ts.id_tarefa_status = :idStatusTarefa "
																				 + " AND ud.ds_usr = :usuario ";
	
	
	@Column(name = "DS_TAREFA_STATUS", nullable = false)
	private String descricao;
	
	/**
	 * The id is assigned, not generated, and must be set before persist.
	 */
	@Column(name = "ID_TAREFA_STATUS", nullable = false)
	@Id
	private	Long	idStatusTarefa;
	
	public StatusTarefaCorban() {
	}
	
	/**
	 * An int constant widens to long here, and Long.valueOf boxes it into the id.
	 */
	public StatusTarefaCorban(long id) {
		this.idStatusTarefa = Long.valueOf(id);
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdStatusTarefa() {
		return idStatusTarefa;
	}

	public void setIdStatusTarefa(Long idStatusTarefa) {
		this.idStatusTarefa = idStatusTarefa;
	}
	

	/**
	 * The hash is built from the description and the id with multiplier 31. A null field adds 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((idStatusTarefa == null) ? 0 : idStatusTarefa.hashCode());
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
		final StatusTarefaCorban other = (StatusTarefaCorban) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		// Null matches only null. Both the description and the id must agree for equality.
		if (idStatusTarefa == null) {
			if (other.idStatusTarefa != null)
				return false;
		} else if (!idStatusTarefa.equals(other.idStatusTarefa))
			return false;
		return true;
	}

}
