/*
 * JPA entity for table FATURA_LOJA, keyed by idFatura, with store and manager ids, four amounts
 * and a payment timestamp. Apart from the key and the date, every field is a primitive. A new
 * instance therefore starts at 0 rather than null and cannot express a missing value.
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
@Table(name = "FATURA_LOJA")
public class TFaturaLoja implements Serializable {
	
	@Id
	@Column(name = "ID_FATLOJ_FLO")
	private Integer idFatura;

	/**
	 * As a primitive int, idLoja holds 0 until it is set, and the field has no way to represent a
	 * NULL column value.
	 */
	@Column(name = "ID_LOJALJ_LOJ")
	private int idLoja;

	@Column(name = "ID_GESTOR_GES")
	private int idGestor;

	/**
	 * The amounts are double, so sums carry binary rounding. For example, 0.1 + 0.2 gives
	 * 0.30000000000000004, so round before comparing or displaying them.
	 */
	@Column(name = "VL_FATLOJ_FLO")
	private double valorFatura;

	@Column(name = "VL_TARLOJ_FLO")
	private double valorTaxa;

	@Column(name = "VL_UTILOJ_FLO")
	private double valorUtilizado;

	/**
	 * dataPagamento is a boxed Date, so it stays null until a payment date is set.
	 */
	@Column(name = "DT_PAGTO_FLO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPagamento;

	@Column(name = "VL_FALOPA_FLO")
	private double valorPago;

	public Integer getIdFatura() {
		return idFatura;
	}

	public void setIdFatura(Integer idFatura) {
		this.idFatura = idFatura;
	}

	public int getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(int idLoja) {
		this.idLoja = idLoja;
	}

	public int getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(int idGestor) {
		this.idGestor = idGestor;
	}

	public double getValorFatura() {
		return valorFatura;
	}

	public void setValorFatura(double valorFatura) {
		this.valorFatura = valorFatura;
	}

	public double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public double getValorUtilizado() {
		return valorUtilizado;
	}

	public void setValorUtilizado(double valorUtilizado) {
		this.valorUtilizado = valorUtilizado;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public double getValorPago() {
		return valorPago;
	}

	public void setValorPago(double valorPago) {
		this.valorPago = valorPago;
	}
}
