/*
 * JPA entity for one LANCAMENTO_CONTA_CORRENTE row, identified by the Long idLancamento. It
 * carries a store address id, a posting timestamp, an amount, a base timestamp, a manager id and a
 * movement type id. No generation strategy is declared, so the id must be assigned before the
 * entity is persisted. All members are plain accessors, and the entity declares no named queries.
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
@Table(name = "LANCAMENTO_CONTA_CORRENTE")
public class TLancamentoContaCorrente implements Serializable {

	@Column(name = "ID_LANCON_LCC")
	@Id
	private Long idLancamento;
	
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	
	/**
	 * Both this and dataBase are mapped as TIMESTAMP, so time of day is kept along with the date.
	 */
	@Column(name = "DT_LANCON_LCC")
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date dataLancamento;
	
	@Column(name = "VL_LANCON_LCC")
	private Double valorLancamento;
	
	@Column(name = "DT_BASELC_LCC")
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date dataBase;
	
	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;
	
	@Column(name = "ID_TLEMVT_TLM")
	private Integer idTipoMovimento;

	public Long getIdLancamento() {
		return idLancamento;
	}

	public void setIdLancamento(Long idLancamento) {
		this.idLancamento = idLancamento;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public Date getDataBase() {
		return dataBase;
	}

	public void setDataBase(Date dataBase) {
		this.dataBase = dataBase;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdTipoMovimento() {
		return idTipoMovimento;
	}

	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}
	
}
