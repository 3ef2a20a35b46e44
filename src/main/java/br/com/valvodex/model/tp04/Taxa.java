/*
 * JPA entity for TAXA rows: a rate value with a type id, a formula flag, a creation timestamp and
 * the ids of the creating and editing users. The key comes from a database sequence when the
 * entity is persisted. Every other member is a plain field accessor with no checks.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TAXA")
public class Taxa implements Serializable{

	private static final long serialVersionUID = 2836551956253578294L;

	/**
	 * SQ_ID_TAXA with allocationSize 1 fetches one value per persist, so the sequence must
	 * increment by 1 for the ids to line up.
	 */
	@Id
	@GeneratedValue(generator="InvSeq")
	@SequenceGenerator(allocationSize=1, name= "InvSeq", sequenceName="SQ_ID_TAXA")
	@Column(name = "ID_TAXA", nullable=false)
	private Long idTaxa;	
	
	@Column(name = "ID_TIPTAX_TPX")
	private Integer idTipoTaxa;	
	
	@Column(name ="DT_CRIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;	
	
	/**
	 * The editor's id; the creator's id is in a separate column, ID_USUARI_USU, and neither is
	 * filled in automatically.
	 */
	@Column(name = "ID_USUARI_EDI")
	private Long idUsuarioEdicao;
	
	/**
	 * Column FL_FORMULA is mapped to tipoFormula as free text; this class never reads or checks
	 * it.
	 */
	@Column(name = "FL_FORMULA")
	private String tipoFormula;
	
	@Column(name = "VL_TAXA")
	private Double valorTaxa;
	
	@Column(name = "ID_USUARI_USU")
	private Long idUsuarioCriacao;
	
	private String descricao;
	
	public Long getIdTaxa() {
		return idTaxa;
	}
	public void setIdTaxa(Long idTaxa) {
		this.idTaxa = idTaxa;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public Integer getIdTipoTaxa() {
		return idTipoTaxa;
	}
	public void setIdTipoTaxa(Integer idTipoTaxa) {
		this.idTipoTaxa = idTipoTaxa;
	}
	public Double getValorTaxa() {
		return valorTaxa;
	}
	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}
	public String getTipoFormula() {
		return tipoFormula;
	}
	public void setTipoFormula(String tipoFormula) {
		this.tipoFormula = tipoFormula;
	}
	public Date getDataCriacao() {
		return dataCriacao;
	}
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}
	public Long getIdUsuarioCriacao() {
		return idUsuarioCriacao;
	}
	public void setIdUsuarioCriacao(Long idUsuarioCriacao) {
		this.idUsuarioCriacao = idUsuarioCriacao;
	}
	public Long getIdUsuarioEdicao() {
		return idUsuarioEdicao;
	}
	public void setIdUsuarioEdicao(Long idUsuarioEdicao) {
		this.idUsuarioEdicao = idUsuarioEdicao;
	}
	
	
}
