/*
 * Maps one row of TIPO_PAGTO_TAXA to a JPA entity that holds a description, a numeric value and a
 * start and end timestamp. Its only behaviour is field access. The id is filled by the persistence
 * provider from a database sequence.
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
@Table(name = "TIPO_PAGTO_TAXA")
public class TipoPagamentoTaxa implements Serializable {

	private static final long serialVersionUID = -4761556227926352636L;

	/**
	 * The id comes from sequence SQ_ID_TIPATX_TPT. Because allocationSize is 1, the provider
	 * fetches one sequence value per new row, so stored ids follow the sequence directly. The id
	 * stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(generator = "TPTSeq")
	@SequenceGenerator(name = "TPTSeq", sequenceName = "SQ_ID_TIPATX_TPT", allocationSize = 1)
	@Column(name = "ID_TIPATX_TPT")
	private Long idTipoPagtoTaxa;

	@Column(name = "DS_TIPATX_TPT")
	private String descricao;

	@Column(name = "VL_TIPATX_TPT")
	private Double valorTipoTaxa;

	/**
	 * TIMESTAMP keeps the time of day as well as the date, for both this field and dataFinal.
	 */
	@Column(name = "DT_INICIO_TPT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name = "DT_FINAL_TPT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFinal;

	public Long getIdTipoPagtoTaxa() {
		return idTipoPagtoTaxa;
	}

	public void setIdTipoPagtoTaxa(Long idTipoPagtoTaxa) {
		this.idTipoPagtoTaxa = idTipoPagtoTaxa;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Double getValorTipoTaxa() {
		return valorTipoTaxa;
	}

	public void setValorTipoTaxa(Double valorTipoTaxa) {
		this.valorTipoTaxa = valorTipoTaxa;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	
}
