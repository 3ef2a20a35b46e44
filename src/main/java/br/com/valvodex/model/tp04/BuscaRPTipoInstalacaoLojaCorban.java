/*
 * Read-only JPA entity for the native queries it carries as constants: each returns installation
 * rows for one store bound as :idLoja, and the result-set mapping
 * buscaRPTipoInstalacaoLojaCorbanMapping binds the SQL column aliases to the fields by name. Using
 * either query needs a native query created with that mapping and idLoja bound; the two strings
 * differ only in a status filter. Every column is marked insertable=false and updatable=false, so
 * the provider leaves these fields out of inserts and updates.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "buscaRPTipoInstalacaoLojaCorbanMapping", entities = { @EntityResult(entityClass = BuscaRPTipoInstalacaoLojaCorban.class) })
public class BuscaRPTipoInstalacaoLojaCorban implements Serializable {

	private static final long serialVersionUID = 5667840637996227681L;
	
	
	// Inner-joins the installation, type, store-company, status and CB_STATUS tables through comma
	// joins and WHERE conditions, keeping only rows whose ID_INSTALACAO_STATUS is 1 or 4; an
	// installation lacking a matching row in any joined table is dropped. The aliases in the
	// SELECT list must match the @Column names below, or the mapping finds no column.
	public static final String FIND_RP_TIPO_INSTALACAO_ATIVA_BY_LOJA = "" +
            "SELECT I.ID_EMPRESA_CORBAN ID_EMPRESA_CB," +
            "  I.ID_INSTALACAO        ID_INST," +
            "  I.ID_INSTALACAO_STATUS ID_STATUS_INST," +
            "  T.DS_TIPO_INSTALACAO   DS_PROC," +
            "  S.DS_INSTALACAO_STATUS STATUS," +
            "  I.DT_INICIO            INICIO," +
            "  I.DT_PREV_TERMINO      PREV_TERMINO  " +
            ",CS.DS_STATUS_CORBAN FASE " +
            "FROM CB_INSTALACAO        I," +
            "  CB_TIPO_INSTALACAO   T," +
            "  CB_EMPRESA_LOJA_RPC  EL," +
            "  CB_INSTALACAO_STATUS S," +
            "  CB_STATUS             CS  " +
            "WHERE I.ID_TIPO_INSTALACAO = T.ID_TIPO_INSTALACAO  " +
            "AND I.ID_INSTALACAO_STATUS = S.ID_INSTALACAO_STATUS  " +
            "AND I.ID_STATUS_CORBAN=CS.ID_STATUS_CORBAN "+
            "AND EL.ID_LOJALJ_LOJ = :idLoja  " +
            "AND I.ID_INSTALACAO_STATUS IN (1,4)  " +
            "AND EL.ID_EMPRESA_CORBAN = I.ID_EMPRESA_CORBAN ";

    // Same select list and joins as the query above but without the status filter, so it returns
    // installations in every status for the store's companies. Each fragment keeps a leading or
    // trailing space so keywords don't run together when concatenated.
    public static final String FIND_RP_TIPO_INSTALACAO_BY_LOJA = "" +
            "SELECT I.ID_EMPRESA_CORBAN ID_EMPRESA_CB," +
            "  I.ID_INSTALACAO        ID_INST," +
            "  I.ID_INSTALACAO_STATUS ID_STATUS_INST," +
            "  T.DS_TIPO_INSTALACAO   DS_PROC," +
            "  S.DS_INSTALACAO_STATUS STATUS," +
            "  I.DT_INICIO            INICIO," +
            "  I.DT_PREV_TERMINO      PREV_TERMINO  " +
            ",CS.DS_STATUS_CORBAN FASE " +
            "FROM CB_INSTALACAO        I," +
            "  CB_TIPO_INSTALACAO   T," +
            "  CB_EMPRESA_LOJA_RPC  EL," +
            "  CB_INSTALACAO_STATUS S  " +
            ",CB_STATUS             CS  " +
            "WHERE I.ID_TIPO_INSTALACAO = T.ID_TIPO_INSTALACAO  " +
            "AND I.ID_INSTALACAO_STATUS = S.ID_INSTALACAO_STATUS  " +
            "AND I.ID_STATUS_CORBAN =CS.ID_STATUS_CORBAN "+
            "AND EL.ID_LOJALJ_LOJ = :idLoja  " +
            "AND EL.ID_EMPRESA_CORBAN = I.ID_EMPRESA_CORBAN ";

    // The ID_INST alias is the entity id, so if the joins yield the same installation twice the
    // provider can resolve both rows to one instance.
    @Id
    @Column(name = "ID_INST", nullable = false, insertable = false, updatable = false)
    private Integer idInstalacao;
    
    @Column(name = "ID_EMPRESA_CB", nullable = false, insertable = false, updatable = false)
    private Integer idEmpresaCorban;
    
    @Column(name = "DS_PROC", nullable = false, insertable = false, updatable = false)
    private String descricaoProcessoInstalacao;
    
    @Column(name = "STATUS", nullable = false, insertable = false, updatable = false)
    private String descricaoStatus;
    
    // nullable=false only shapes generated schema; it does not check the values the query returns.
    @Column(name = "INICIO", nullable = false, insertable = false, updatable = false)
    private Date dataInicio;
    
    @Column(name = "PREV_TERMINO", nullable = false, insertable = false, updatable = false)
    private Date dataPrevisaoTermino;
    
    // FASE is CS.DS_STATUS_CORBAN, reached by joining I.ID_STATUS_CORBAN to CB_STATUS.
    @Column(name = "FASE", nullable = false, insertable = false, updatable = false)
    private String fase;
    
    @Column(name = "ID_STATUS_INST", nullable = false, insertable = false, updatable = false)
    private Integer idStatus;
    
	
	public Integer getIdInstalacao() {
		return idInstalacao;
	}
	
	public void setIdInstalacao(Integer idInstalacao) {
		this.idInstalacao = idInstalacao;
	}
	
	public Integer getIdEmpresaCorban() {
		return idEmpresaCorban;
	}
	
	public void setIdEmpresaCorban(Integer idEmpresaCorban) {
		this.idEmpresaCorban = idEmpresaCorban;
	}
	
	public String getDescricaoProcessoInstalacao() {
		return descricaoProcessoInstalacao;
	}
	
	public void setDescricaoProcessoInstalacao(String descricaoProcessoInstalacao) {
		this.descricaoProcessoInstalacao = descricaoProcessoInstalacao;
	}
	
	public String getDescricaoStatus() {
		return descricaoStatus;
	}
	
	public void setDescricaoStatus(String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}
	
	public Date getDataInicio() {
		return dataInicio;
	}
	
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	
	public Date getDataPrevisaoTermino() {
		return dataPrevisaoTermino;
	}
	
	public void setDataPrevisaoTermino(Date dataPrevisaoTermino) {
		this.dataPrevisaoTermino = dataPrevisaoTermino;
	}
	
	// fase and idStatus have getters but no setters, unlike the other fields.
	public String getFase() {
		return fase;
	}

	public Integer getIdStatus() {
		return idStatus;
	}
}
