/*
 * JPA mapping of a row in LOJA_ENDERECO_MVTO: one movement on a store address, with type,
 * timestamp, amount, description and manager id. The key is assigned by the caller, and every
 * field is read and written through unchecked getters and setters. No relationships are mapped, so
 * related rows are reached only through the numeric ids.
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
@Table(name="LOJA_ENDERECO_MVTO")
public class TLojaEnderecoMovimento implements Serializable{
	
	/**
	 * Not generated. Set idMovimento before persisting or the insert fails.
	 */
	@Id
	@Column(name="ID_LEMVTO_LEM")
	private Long idMovimento;
	@Column(name="ID_TLEMVT_TLM")
	private Integer idTipoMovimento;
	@Column(name="DT_LEMVTO_LEM")
	@Temporal(TemporalType.TIMESTAMP)	
	private Date dataMovimento;
	/**
	 * A Double amount is binary floating point, so decimal values may not be exact.
	 */
	@Column(name="VL_LEMVTO_LEM")
	private Double valorMovimento;
	@Column(name="DS_LEMVTO_LEM")
	private String descricao;
	/**
	 * Typed Integer, while TLojaEndereco's key is Long. Moving a value between them needs an
	 * explicit conversion, and a Long beyond the Integer range will not fit.
	 */
	@Column(name="ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	@Column(name="ID_GESTOR_GES")
	private Integer idGestor;
	
	
	
	public Long getIdMovimento() {
		return idMovimento;
	}
	public void setIdMovimento(Long idMovimento) {
		this.idMovimento = idMovimento;
	}
	public Integer getIdTipoMovimento() {
		return idTipoMovimento;
	}
	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}
	public Date getDataMovimento() {
		return dataMovimento;
	}
	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}
	public Double getValorMovimento() {
		return valorMovimento;
	}
	public void setValorMovimento(Double valorMovimento) {
		this.valorMovimento = valorMovimento;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}
	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}
	public Integer getIdGestor() {
		return idGestor;
	}
	
	
	
}
