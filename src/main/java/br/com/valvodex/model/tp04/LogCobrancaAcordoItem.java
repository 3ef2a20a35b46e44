/*
 * JPA entity for one agreement line read from a collection file: a CNPJ/CPF string, a store id,
 * the collection company's agreement number, instalment count and value, discount, first due date,
 * contact e-mail, a validation status with a reason text, and a separate idCobrancaAcordo
 * reference. It is the owning side of the link to its file header, so the header's item list is
 * rebuilt from this side's column. Equality and hash combine the item's own id with the header's
 * id-based identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LOG_COBRANCA_ACORDO_ITEM database table.
 */
@Entity
@Table(name = "LOG_COBRANCA_ACORDO_ITEM")
public class LogCobrancaAcordoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from its own sequence one value per insert (allocationSize 1); null until the item is
	 * persisted.
	 */
	@Id
	@SequenceGenerator(name="SQ_LOG_COBRANCA_ACORDO_ITEM", 
			sequenceName="SQ_ID_LOGCAI_LCI", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_LOG_COBRANCA_ACORDO_ITEM")
	@Column(name = "ID_LOGCAI_LCI", nullable = false)
	private Long idLogCobrancaAcordoItem;

	/**
	 * Owning side of the header's itens list: the column ID_LOGCBA_LCA is filled from this field,
	 * so it must be set for the item to appear under its header when reloaded. No fetch type is
	 * given, so the JPA default for a many-to-one, eager, applies.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_LOGCBA_LCA", referencedColumnName="ID_LOGCBA_LCA")
	private LogCobrancaAcordo logCobrancaAcordo;

	@Column(name = "NR_CNPCPF_LCI")
	private String numeroCnpjCpf;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	@Column(name = "NR_ACORDO_LCI")
	private String numeroAcordoEmpresaCobranca;

	@Column(name = "QT_NUMPAR_LCI")
	private Long quantidadeParcela;

	@Column(name = "VL_PARCEL_LCI")
	private Double valorParcela;

	@Column(name = "VL_DESCON_LCI")
	private Double valorDesconto;

	/**
	 * TemporalType.DATE keeps only the calendar date; any time of day carried by the Date is not
	 * stored.
	 */
	@Column(name = "DT_VENCIM_LCI")
	@Temporal(TemporalType.DATE)
	private Date dataVencimentoPrimeiraCobranca;

	@Column(name = "DS_EMAILC_LCI")
	private String emailContato;

	/**
	 * Non-null column holding one of the STATUS_* codes below, so it must be set before insert;
	 * motivo is free text stored alongside it.
	 */
	@Column(name = "ID_STATUSI_LCI", nullable = false)
	private Long idStatus;

	@Column(name = "DS_MOTIVO_LCI")
	private String motivo;

	/**
	 * A plain id column, not a mapped relation, so nothing is loaded or cascaded through it.
	 */
	@Column(name = "ID_COBACO_CBA")
	private Long idCobrancaAcordo;
	
	/**
	 * Codes for idStatus; they reuse the values 0 to 2 like the header's STATUS_ARQUIVO_*
	 * constants but are a separate set, so the two must not be mixed.
	 */
	public static final long STATUS_AGUARDANDO_VALIDACAO_ACORDO = 0L;
	public static final long STATUS_ACORDO_APROVADO = 1L;
	public static final long STATUS_ACORDO_REJEITADO = 2L;

	public Long getIdLogCobrancaAcordoItem() {
		return idLogCobrancaAcordoItem;
	}

	public void setIdLogCobrancaAcordoItem(Long idLogCobrancaAcordoItem) {
		this.idLogCobrancaAcordoItem = idLogCobrancaAcordoItem;
	}

	public LogCobrancaAcordo getLogCobrancaAcordo() {
		return logCobrancaAcordo;
	}

	public void setLogCobrancaAcordo(LogCobrancaAcordo logCobrancaAcordo) {
		this.logCobrancaAcordo = logCobrancaAcordo;
	}

	public String getNumeroCnpjCpf() {
		return numeroCnpjCpf;
	}

	public void setNumeroCnpjCpf(String numeroCnpjCpf) {
		this.numeroCnpjCpf = numeroCnpjCpf;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public String getNumeroAcordoEmpresaCobranca() {
		return numeroAcordoEmpresaCobranca;
	}

	public void setNumeroAcordoEmpresaCobranca(
			String numeroAcordoEmpresaCobranca) {
		this.numeroAcordoEmpresaCobranca = numeroAcordoEmpresaCobranca;
	}

	public Long getQuantidadeParcela() {
		return quantidadeParcela;
	}

	public void setQuantidadeParcela(Long quantidadeParcela) {
		this.quantidadeParcela = quantidadeParcela;
	}

	public Double getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(Double valorParcela) {
		this.valorParcela = valorParcela;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public Date getDataVencimentoPrimeiraCobranca() {
		return dataVencimentoPrimeiraCobranca;
	}

	public void setDataVencimentoPrimeiraCobranca(
			Date dataVencimentoPrimeiraCobranca) {
		this.dataVencimentoPrimeiraCobranca = dataVencimentoPrimeiraCobranca;
	}

	public String getEmailContato() {
		return emailContato;
	}

	public void setEmailContato(String emailContato) {
		this.emailContato = emailContato;
	}

	public Long getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Long idStatus) {
		this.idStatus = idStatus;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	public Long getIdCobrancaAcordo() {
		return idCobrancaAcordo;
	}

	public void setIdCobrancaAcordo(Long idCobrancaAcordo) {
		this.idCobrancaAcordo = idCobrancaAcordo;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the item id with the header's id-based hash: item id 7 under header id 5 gives
		// 31 * (31 + 7) + 36 = 1214; with no header it is 1178.
		result = prime
				* result
				+ ((idLogCobrancaAcordoItem == null) ? 0
						: idLogCobrancaAcordoItem.hashCode());
		result = prime * result
				+ ((logCobrancaAcordo == null) ? 0 : logCobrancaAcordo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogCobrancaAcordoItem other = (LogCobrancaAcordoItem) obj;
		// Both the item id and the header, itself compared by id, must match; two unsaved items
		// without a header are equal since every compared value is null.
		if (idLogCobrancaAcordoItem == null) {
			if (other.idLogCobrancaAcordoItem != null)
				return false;
		} else if (!idLogCobrancaAcordoItem.equals(other.idLogCobrancaAcordoItem))
			return false;
		if (logCobrancaAcordo == null) {
			if (other.logCobrancaAcordo != null)
				return false;
		} else if (!logCobrancaAcordo.equals(other.logCobrancaAcordo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the header through its toString, which omits the item list, so printing an item
		// does not loop back through the items.
		return "LogCobrancaAcordoItem [idLogCobrancaAcordoItem="
				+ idLogCobrancaAcordoItem + ", logCobrancaAcordo="
				+ logCobrancaAcordo + ", numeroCnpjCpf=" + numeroCnpjCpf
				+ ", idLoja=" + idLoja + ", numeroAcordoEmpresaCobranca="
				+ numeroAcordoEmpresaCobranca + ", quantidadeParcela="
				+ quantidadeParcela + ", valorParcela=" + valorParcela
				+ ", valorDesconto=" + valorDesconto
				+ ", dataVencimentoPrimeiraCobranca="
				+ dataVencimentoPrimeiraCobranca + ", emailContato="
				+ emailContato + ", idStatus=" + idStatus + ", motivo="
				+ motivo + ", idCobrancaAcordo=" + idCobrancaAcordo + "]";
	}
}
