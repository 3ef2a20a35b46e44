/*
 * Maps one row of COBRANCA_ACORDO_PARCELA, a single installment of an agreement, to a JPA entity
 * with its status, due date, amounts and optional bank movement. Each row links to its agreement
 * through idCobrancaAcordo, the same column that CobrancaAcordo uses to join its installment list.
 * Equality and hashing use only the installment's own primary key.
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
@Table(name = "COBRANCA_ACORDO_PARCELA")
public class CobrancaAcordoParcela implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Values of ID_STACPA_SAP; FIND_ACORDOS_POR_DATA selects only STATUS_EM_ABERTO (1). Numeric
	 * order differs from declaration order, since STATUS_PAGO_PARCIAL (2) is declared last.
	 */
	public static final long STATUS_CANCELADO = 0;
	public static final long STATUS_EM_ABERTO = 1;
	public static final long STATUS_PAGO = 3;
	public static final long STATUS_PAGO_A_MAIOR = 4;
	public static final long STATUS_PAGO_PARCIAL = 2;
	
	
	/**
	 * allocationSize = 1 draws exactly one value of SQ_ID_COACPA_CAP per insert.
	 */
	@Id
	@Column(name = "ID_COACPA_CAP", nullable = false)
	@SequenceGenerator(allocationSize = 1, name = "SQ_COBRANCA_ACORDO_PARCELA", sequenceName = "SQ_ID_COACPA_CAP")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_COBRANCA_ACORDO_PARCELA")
	private Long idCobrancaAcordoParcela;

	/**
	 * This is where the parent link is written, because CobrancaAcordo's list mapping shares this
	 * column.
	 */
	@Column(name = "ID_COBACO_CBA", nullable = false)
	private Long idCobrancaAcordo;

	@Column(name = "ID_STACPA_SAP", nullable = false)
	private Long idStatusParcela;

	/**
	 * Stays null until a bank movement is linked; FIND_ACORDOS_POR_DATA skips any installment
	 * where it is set.
	 */
	@Column(name = "ID_MOVBAN_MVB")
	private Long idMovimentoBanco;

	/**
	 * Stored as a full timestamp, so the time of day counts against the inclusive upper bound in
	 * FIND_ACORDOS_POR_DATA.
	 */
	@Column(name = "DT_VENCIM_CAP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVencimento;

	@Column(name = "DT_ENVBOL_CAP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEnvioBoleto;

	@Column(name = "VL_PARCEL_CAP", nullable = false)
	private Double valorParcela;

	@Column(name = "VL_VLRPAG_CAP")
	private Double valorPago;

	/**
	 * A primitive int, so a new instance starts at 0 rather than null.
	 */
	@Column(name = "CD_NUMPAR_CAP")
	private int numeroParcela;

	public Long getIdCobrancaAcordoParcela() {
		return idCobrancaAcordoParcela;
	}

	public void setIdCobrancaAcordoParcela(final Long idCobrancaAcordoParcela) {
		this.idCobrancaAcordoParcela = idCobrancaAcordoParcela;
	}

	public Long getIdCobrancaAcordo() {
		return idCobrancaAcordo;
	}

	public void setIdCobrancaAcordo(final Long idCobrancaAcordo) {
		this.idCobrancaAcordo = idCobrancaAcordo;
	}

	public Long getIdStatusParcela() {
		return idStatusParcela;
	}

	public void setIdStatusParcela(final Long idStatusParcela) {
		this.idStatusParcela = idStatusParcela;
	}

	public Long getIdMovimentoBanco() {
		return idMovimentoBanco;
	}

	public void setIdMovimentoBanco(final Long idMovimentoBanco) {
		this.idMovimentoBanco = idMovimentoBanco;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(final Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public Date getDataEnvioBoleto() {
		return dataEnvioBoleto;
	}

	public void setDataEnvioBoleto(final Date dataEnvioBoleto) {
		this.dataEnvioBoleto = dataEnvioBoleto;
	}

	public Double getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(final Double valorParcela) {
		this.valorParcela = valorParcela;
	}
	
	public Double getValorPago() {
		return valorPago;
	}

	public void setValorPago(final Double valorPago) {
		this.valorPago = valorPago;
	}

	public int getNumeroParcela() {
		return numeroParcela;
	}

	public void setNumeroParcela(final int numeroParcela) {
		this.numeroParcela = numeroParcela;
	}

	/**
	 * Hashes only the id: 31 while unsaved, and 31 + id.hashCode() after insert, for example 41
	 * for id 10.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((idCobrancaAcordoParcela == null) ? 0
						: idCobrancaAcordoParcela.hashCode());
		return result;
	}

	/**
	 * Two unsaved installments with null ids compare equal, so adding several new ones to a Set
	 * keeps only one.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaAcordoParcela other = (CobrancaAcordoParcela) obj;
		if (idCobrancaAcordoParcela == null) {
			if (other.idCobrancaAcordoParcela != null)
				return false;
		} else if (!idCobrancaAcordoParcela
				.equals(other.idCobrancaAcordoParcela))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CobrancaAcordoParcela [idCobrancaAcordoParcela="
				+ idCobrancaAcordoParcela + ", idCobrancaAcordo="
				+ idCobrancaAcordo + ", idStatusParcela=" + idStatusParcela
				+ ", idMovimentoBanco=" + idMovimentoBanco
				+ ", dataVencimento=" + dataVencimento + ", dataEnvioBoleto="
				+ dataEnvioBoleto + ", valorParcela=" + valorParcela
				+ ", valorPago=" + valorPago + ", numeroParcela="
				+ numeroParcela + "]";
	}

}
