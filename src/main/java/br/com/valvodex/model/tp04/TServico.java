/*
 * Maps one SERVICO row to a bean of Integer ids, a description and a creation timestamp. No
 * relationships are declared, so idPaiServico and the tipo ids are plain values the caller must
 * resolve. Field-level @Id means JPA reads and writes the fields directly rather than through the
 * accessors.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "SERVICO" )
public class TServico implements Serializable {

	/**
	 * Assigned by the caller, because no generator is declared.
	 */
	@Id
	@Column(name = "ID_SERVIC_SER")
	private Integer idServico;
	
	@Column(name = "DS_SERVIC_SER")
	private String descricao;

	@Column(name = "ID_PAISER_SER")
	private Integer idPaiServico;	
	
	private Integer idTipoOperacao;
	
	@Column(name = "ID_TFUSER_TFS")
	private Integer idTipoFuncao;
	
	@Column(name = "ID_TIPTRA_TTR")
	private Integer idTipoTransacao;
	
	@Column(name = "ID_TIBUSR_TBS")
	private Integer idTipoBusca;
	
	/**
	 * Stored with the time of day; the getter returns the same mutable Date the entity holds, so
	 * changing that object in place changes this field.
	 */
	@Column(name = "DT_CRIACA_SER")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;	
	
	public Integer getIdServico() {
		return idServico;
	}
	public void setIdServico(Integer idServico) {
		this.idServico = idServico;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public Integer getIdPaiServico() {
		return idPaiServico;
	}
	public void setIdPaiServico(Integer idPaiServico) {
		this.idPaiServico = idPaiServico;
	}
	public Integer getIdTipoOperacao() {
		return idTipoOperacao;
	}
	public void setIdTipoOperacao(Integer idTipoOperacao) {
		this.idTipoOperacao = idTipoOperacao;
	}
	public Integer getIdTipoFuncao() {
		return idTipoFuncao;
	}
	public void setIdTipoFuncao(Integer idTipoFuncao) {
		this.idTipoFuncao = idTipoFuncao;
	}
	public Integer getIdTipoTransacao() {
		return idTipoTransacao;
	}
	public void setIdTipoTransacao(Integer idTipoTransacao) {
		this.idTipoTransacao = idTipoTransacao;
	}
	public Integer getIdTipoBusca() {
		return idTipoBusca;
	}
	public void setIdTipoBusca(Integer idTipoBusca) {
		this.idTipoBusca = idTipoBusca;
	}
	public Date getDataCriacao() {
		return dataCriacao;
	}
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}	
}
