/*
 * Read-only result shape for native SQL. The departamentoMapping result-set mapping turns each row
 * of the SQL held in the constants into an instance of this entity, matching the column aliases
 * ID_DEP, DS_DEP and ID_STATUS to the fields. All columns are non-insertable and non-updatable, so
 * instances serve for reading only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity 
@SqlResultSetMapping(
		name = "departamentoMapping",
		entities = {@EntityResult(entityClass = DepartamentoMapping.class)} )			
public class DepartamentoMapping	implements Serializable {

	// For one installation, joins the five tables in its FROM clause and groups by department id
	// and group description. Each department therefore appears once, with the highest status id
	// among its linked rows.
	public final static String FIND_BY_INSTALACAO=" SELECT d.id_departamento ID_DEP ,dg.ds_dep_grupo DS_DEP,max(ts.id_tarefa_status)  ID_STATUS"+
	" FROM cb_instalacao_dep_tar dt,cb_departamento d,cb_instalacao_tar it,cb_tarefa_status ts,cb_dep_grupo dg "+
	" WHERE dt.id_instalacao = :idInstalacao "+
	" AND dt.id_departamento = d.id_departamento "+
	" AND dt.id_instalacao_tar = it.id_instalacao_tar "+
	" AND it.id_tarefa_status = ts.id_tarefa_status "+
	" AND d.id_dep_grupo = dg.id_dep_grupo "+
	" GROUP BY d.id_departamento,dg.ds_dep_grupo ";
	
	// Uses the same joins restricted to one department, and returns only the status id of each
	// linked row, one row each, without grouping.
	public final static String FIND_STATUS_TAREFAS_BY_INSTALACAO_DEP = "SELECT ts.id_tarefa_status ID_STATUS  "+
	 "FROM cb_instalacao_dep_tar dt,cb_departamento d,cb_instalacao_tar it,cb_tarefa_status ts,cb_dep_grupo dg  "+
	 "WHERE dt.id_instalacao = :idInstalacao   "+
	 "and d.id_departamento = :idDepartamento  "+
	 "AND dt.id_departamento = d.id_departamento  "+
	 "AND dt.id_instalacao_tar = it.id_instalacao_tar  "+
	 "AND it.id_tarefa_status = ts.id_tarefa_status  "+
	 " AND d.id_dep_grupo = dg.id_dep_grupo";
	
	private static final long serialVersionUID = 4364440716400119999L;
	
	@Id	
	@Column(name="ID_DEP", nullable=false,updatable=false,insertable=false)	
	private Long idDep;
	
	@Column(name="DS_DEP", nullable=false, updatable=false, insertable=false)
	private String descricaoDepartamento;
	
	@Column(name="ID_STATUS", nullable=false, updatable=false, insertable=false)
	private Long idStatus;

	public Long getIdDep() {
		return idDep;
	}

	public void setIdDep(Long idDep) {
		this.idDep = idDep;
	}

	public String getDescricaoDepartamento() {
		return descricaoDepartamento;
	}

	public void setDescricaoDepartamento(String descricaoDepartamento) {
		this.descricaoDepartamento = descricaoDepartamento;
	}

	public Long getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Long idStatus) {
		this.idStatus = idStatus;
	}

}
