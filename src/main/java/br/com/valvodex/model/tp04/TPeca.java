/*
 * Maps one row of table PECA to a JPA entity whose fields are plain column values with getters and
 * setters. Links to other records are kept as raw integer ids rather than associations, so loading
 * a TPeca never fetches the related rows and JPA does not check that any of them exist.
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
@Table(name = "PECA")
public class TPeca implements Serializable{

	/**
	 * No generator is declared, so the caller must set idPeca before persisting, and two entities
	 * with the same value collide on the primary key.
	 */
	@Id
	@Column(name="ID_PECAPE_PEC")
	private Integer idPeca;
	
	@Column(name="CD_SERIEP_PEC")
	private String numeroSerie; 

	@Column(name="ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	
	@Column(name="CD_COMPLE_PEC")
	private String complemento;
	
	@Column(name="ID_TIPPEC_TPE")
	private Integer idTipoPeca;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day, so the stored entry moment is as exact as
	 * the time part of the Date passed in.
	 */
	@Column(name="DT_ENTSIS_PEC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEntrada;
	
	@Column(name="ID_USUARI_USU")
	private Integer idUsuario;
	
	@Column(name="ID_STAPEC_SPE")
	private Integer idStatusPeca;
	
	@Column(name="ID_FABRIC_FAB")
	private Integer idFabricante;
	
	@Column(name="ID_NOTFIS_NFS")
	private Integer idNotaFiscal;
	
	@Column(name="ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	/**
	 * These getters and setters return and assign fields without checks, so null is accepted for
	 * every field here; whether a column allows it is decided by the table.
	 */
	public Integer getIdPeca() {
		return idPeca;
	}

	public void setIdPeca(Integer idPeca) {
		this.idPeca = idPeca;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public Integer getIdTipoPeca() {
		return idTipoPeca;
	}

	public void setIdTipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	public Date getDataEntrada() {
		return dataEntrada;
	}

	public void setDataEntrada(Date dataEntrada) {
		this.dataEntrada = dataEntrada;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdStatusPeca() {
		return idStatusPeca;
	}

	public void setIdStatusPeca(Integer idStatusPeca) {
		this.idStatusPeca = idStatusPeca;
	}

	public Integer getIdFabricante() {
		return idFabricante;
	}

	public void setIdFabricante(Integer idFabricante) {
		this.idFabricante = idFabricante;
	}

	public Integer getIdNotaFiscal() {
		return idNotaFiscal;
	}

	public void setIdNotaFiscal(Integer idNotaFiscal) {
		this.idNotaFiscal = idNotaFiscal;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	

	
	
}
