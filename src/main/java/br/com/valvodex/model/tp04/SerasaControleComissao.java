/*
 * Maps one row of SERASA_CONTROLE_COMISSAO. The row links a SerasaPefin id, a pefin item id and a
 * campaign id, plus an optional campaign-commission id, to a required start timestamp, an optional
 * end timestamp and an optional Double valorComissao. All references are plain numeric columns
 * rather than JPA associations. The class adds only toString to its accessors, so equality is
 * object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SERASA_CONTROLE_COMISSAO")
public class SerasaControleComissao implements Serializable {

	private static final long serialVersionUID = 828383685377649240L;

	@Id
	@Column(name="ID_SECOCO_SCC", nullable = false)
	@SequenceGenerator(name = "SQ_SERASA_CONTROLE_COMISSAO", sequenceName = "SQ_ID_SECOCO_SCC", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_SERASA_CONTROLE_COMISSAO")
	private Long idSerasaControleComissao;

	/**
	 * Uses the same column name as SerasaPefin's primary key. The three required references are
	 * primitive long, so an unset one is written as 0 rather than rejected as null.
	 */
	@Column(name="ID_SERPEF_SPF", nullable = false)
	private long idSerasaPefin;

	@Column(name="ID_SEPEIT_SPI", nullable = false)
	private long idSerasaPefinItem;

	@Column(name="ID_SERCAM_SRC", nullable = false)
	private long idSerasaCampanha;

	/**
	 * This is the only boxed reference and the only one left nullable, so a row may carry no
	 * commission id.
	 */
	@Column(name="ID_SERCOM_SCO")
	private Long idSerasaCampanhaComissao;

	/**
	 * dataInicio is the one timestamp marked non-nullable; dataTermino has no such constraint and
	 * may stay null.
	 */
	@Column(name="DT_INICIO_SCC", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name="DT_TERMIN_SCC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	/**
	 * A Double holds binary floating point, so a value such as 0.1 is not represented exactly in
	 * memory; null means no value has been set.
	 */
	@Column(name="VL_COMISS_SCC")
	private Double valorComissao;

	public Long getIdSerasaControleComissao() {
		return idSerasaControleComissao;
	}

	public void setIdSerasaControleComissao(Long idSerasaControleComissao) {
		this.idSerasaControleComissao = idSerasaControleComissao;
	}

	public long getIdSerasaPefin() {
		return idSerasaPefin;
	}

	public void setIdSerasaPefin(long idSerasaPefin) {
		this.idSerasaPefin = idSerasaPefin;
	}

	public long getIdSerasaPefinItem() {
		return idSerasaPefinItem;
	}

	public void setIdSerasaPefinItem(long idSerasaPefinItem) {
		this.idSerasaPefinItem = idSerasaPefinItem;
	}

	public long getIdSerasaCampanha() {
		return idSerasaCampanha;
	}

	public void setIdSerasaCampanha(long idSerasaCampanha) {
		this.idSerasaCampanha = idSerasaCampanha;
	}

	public Long getIdSerasaCampanhaComissao() {
		return idSerasaCampanhaComissao;
	}

	public void setIdSerasaCampanhaComissao(Long idSerasaCampanhaComissao) {
		this.idSerasaCampanhaComissao = idSerasaCampanhaComissao;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public Double getValorComissao() {
		return valorComissao;
	}

	public void setValorComissao(Double valorComissao) {
		this.valorComissao = valorComissao;
	}

	@Override
	public String toString() {
		return "SerasaControleComissao [idSerasaControleComissao=" + idSerasaControleComissao + ", idSerasaPefin="
				+ idSerasaPefin + ", idSerasaPefinItem=" + idSerasaPefinItem + ", idSerasaCampanha=" + idSerasaCampanha
				+ ", idSerasaCampanhaComissao=" + idSerasaCampanhaComissao + ", dataInicio=" + dataInicio
				+ ", dataTermino=" + dataTermino + ", valorComissao=" + valorComissao + "]";
	}



}
