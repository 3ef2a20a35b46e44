/*
 * Maps table PECA_ESTOQUE_DIARIO, where each row pairs a piece type id and a stock location id
 * with a timestamp and a quantity. The class offers nothing beyond field access.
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
@Table(name="PECA_ESTOQUE_DIARIO")
public class TPecaEstoqueDiario implements Serializable {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	@Column(name="ID_PEESDI_PED")
	private Integer idPecaEstoqueDiario;
	
	@Column(name="ID_TIPPEC_TPE")
	private Integer idTipoPeca;
	
	@Column(name="ID_ESTLOC_ELC")
	private Integer idLocalEstoque;

	/**
	 * Stored as TIMESTAMP, so the time of day is kept; finding the rows of one calendar day needs
	 * a range from that day's start to the next day's start, not equality with a bare date.
	 */
	@Column(name="DT_PEESDI_PED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPecaEstoqueDiario;

	/**
	 * Double allows fractional quantities, and the wrapper type allows null.
	 */
	@Column(name="QT_PEESDI_PED")
	private Double quantidade;

	
	public Integer getIdPecaEstoqueDiario() {
		return idPecaEstoqueDiario;
	}

	public void setIdPecaEstoqueDiario(Integer idPecaEstoqueDiario) {
		this.idPecaEstoqueDiario = idPecaEstoqueDiario;
	}

	public Integer getIdTipoPeca() {
		return idTipoPeca;
	}

	public void setIdTipoPeca(Integer idTipoPeca) {
		this.idTipoPeca = idTipoPeca;
	}

	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}

	public Date getDataPecaEstoqueDiario() {
		return dataPecaEstoqueDiario;
	}

	public void setDataPecaEstoqueDiario(Date dataPecaEstoqueDiario) {
		this.dataPecaEstoqueDiario = dataPecaEstoqueDiario;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}	
}
