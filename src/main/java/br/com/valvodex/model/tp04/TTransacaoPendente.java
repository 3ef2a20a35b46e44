/*
 * JPA entity for one row of TRANSACAO_PENDENTE, holding a terminal id, a group id and a timestamp
 * under a transaction id key. The only query looks up rows by terminal and group together. Callers
 * bind both parameters and run it by the name held in FIND_BY_TERMINAL_GRUPO_INSUMO.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TRANSACAO_PENDENTE")
@NamedQueries({  
	// Both conditions are plain equality, so binding either parameter to null matches no rows,
	// because a SQL comparison with null is never true.
	@NamedQuery(name = TTransacaoPendente.FIND_BY_TERMINAL_GRUPO_INSUMO, query = "SELECT OBJECT(o) FROM TTransacaoPendente o WHERE o.idTerminal = :idTerminal AND o.idGrupoInsumo = :idGrupoInsumo")
})
public class TTransacaoPendente implements Serializable{

	
	// No generator is declared, so setIdTransacao must be called before the entity is persisted.
	@Column(name="ID_TRANSA_TRA")
	@Id
	private Long idTransacao;
	
	
	@Column(name="ID_TERMIN_TER")
	private Integer idTerminal;
	
	@Column(name="ID_INSGRP_IGR")
	private Integer idGrupoInsumo;
	
	@Column(name="DT_TRAPEN_TRP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTransacao;
	
	
	// The annotation above refers to this constant, so callers that pass it to createNamedQuery
	// keep working if the value is changed.
	public static final String FIND_BY_TERMINAL_GRUPO_INSUMO = "RPCTransacaoPendente.findByTerminalGrupoInsumo"; 
	
	public void setIdTerminal(Integer idTerminal){
		this.idTerminal = idTerminal;
	}
	public Long getIdTransacao() {
		return idTransacao;
	}
	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}
	public Integer getIdTerminal() {
		return idTerminal;
	}
	public void setIdGrupoInsumo(Integer idGrupoInsumo) {
		this.idGrupoInsumo = idGrupoInsumo;
	}
	public Integer getIdGrupoInsumo() {
		return idGrupoInsumo;
	}
	public Date getDataTransacao() {
		return dataTransacao;
	}
	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}
	
	
	
	
}
