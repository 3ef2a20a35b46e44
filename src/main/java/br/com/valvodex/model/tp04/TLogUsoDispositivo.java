/*
 * JPA mapping of one entry in LOG_USO_DISPOSITIVO, recording a device's use: when it happened,
 * which transaction, user, holder and identification code it involved, and an optional error
 * message. The key comes from a database sequence, and the other fields are plain nullable values
 * set through setters. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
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
@Table(name="LOG_USO_DISPOSITIVO")
public class TLogUsoDispositivo implements Serializable{
	
	@Id	
	@SequenceGenerator(name="InvSeq", sequenceName="SQ_ID_LOUSDI_LUD", allocationSize=1)
	@GeneratedValue(generator="InvSeq")
	@Column(name="ID_LOUSDI_LUD", nullable=false)
	private Long idLogUsoDispositivo;
	@Column(name="ID_DISPOS_DIS")
	private Integer idDispositivo;
	@Column(name="DT_LOUSDI_LUD")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLogUsoDispositivo;
	@Column(name="ID_TRANSA_TRA")
	private Long idTransacao;
	@Column(name="ID_USUARI_USU")
	private Integer idUsuario;
	@Column(name="CD_IDENTI_LUD")
	private String codigoIdentificacao;
	@Column(name="ID_PORTAD_PRT")
	private Integer idPortador;
	/**
	 * Holds the error text when the use failed. A null here simply leaves the column empty.
	 */
	@Column(name="DS_MENERR_LUD")
	private String dsMensagemErro;
	
	
	
	public Long getIdLogUsoDispositivo() {
		return idLogUsoDispositivo;
	}
	public void setIdLogUsoDispositivo(Long idLogUsoDispositivo) {
		this.idLogUsoDispositivo = idLogUsoDispositivo;
	}
	public Integer getIdDispositivo() {
		return idDispositivo;
	}
	public void setIdDispositivo(Integer idDispositivo) {
		this.idDispositivo = idDispositivo;
	}
	public Date getDataLogUsoDispositivo() {
		return dataLogUsoDispositivo;
	}
	public void setDataLogUsoDispositivo(Date dataLogUsoDispositivo) {
		this.dataLogUsoDispositivo = dataLogUsoDispositivo;
	}
	public Long getIdTransacao() {
		return idTransacao;
	}
	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}
	public Integer getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
	
	public String getCodigoIdentificacao() {
		return codigoIdentificacao;
	}
	public void setCodigoIdentificacao(String codigoIdentificacao) {
		this.codigoIdentificacao = codigoIdentificacao;
	}
	public Integer getIdPortador() {
		return idPortador;
	}
	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}
	public String getDsMensagemErro() {
		return dsMensagemErro;
	}
	public void setDsMensagemErro(String dsMensagemErro) {
		this.dsMensagemErro = dsMensagemErro;
	}	
	
	
	
}
