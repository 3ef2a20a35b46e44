/*
 * Read-only entity that receives each row of the native SQL in FIND_BY_TIPO_INSTALACAO_AND_STATUS
 * through the result set mapping empresaMapping, pairing an installation id with the company's
 * trade name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "empresaMapping", entities = { @EntityResult(entityClass = EmpresaMapping.class)})
public class EmpresaMapping implements Serializable {

	// Joins cb_instalacao to cb_empresa_corban and needs :idTipoInstalacao and :idStatusInstalacao
	// bound; the aliases ID_INST and NM_FANTASIA must match the column names mapped below.
	public static final String FIND_BY_TIPO_INSTALACAO_AND_STATUS = 
			" SELECT  i.id_instalacao AS\tID_INST, ec.nm_fantasia_empresa_corban AS\tNM_FANTASIA " +
			"FROM cb_instalacao i," + "cb_empresa_corban ec " + 
			" WHERE i.id_empresa_corban = ec.id_empresa_corban " +
			" AND i.id_tipo_instalacao = :idTipoInstalacao " +
			" AND i.id_instalacao_status = :idStatusInstalacao ";

	private static final long serialVersionUID = -3709795414434676016L;
	
	// With insertable and updatable false, the provider never writes this column; the query alias
	// ID_INST doubles as the entity id.
	@Id
	@Column(nullable = false, insertable = false, updatable = false, name = "ID_INST")
	private Long idInstalacao;

	@Column(nullable = false, insertable = false, updatable = false, name = "NM_FANTASIA")
	private String descricaoEmpresa;



	public Long getIdInstalacao() {
		return idInstalacao;
	}

	public void setIdInstalacao(Long idInstalacao) {
		this.idInstalacao = idInstalacao;
	}

	public String getDescricaoEmpresa() {
		return descricaoEmpresa;
	}

	public void setDescricaoEmpresa(String descricaoEmpresa) {
		this.descricaoEmpresa = descricaoEmpresa;
	}



	
	

}
