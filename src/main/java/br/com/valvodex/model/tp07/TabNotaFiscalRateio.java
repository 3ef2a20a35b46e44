package br.com.valvodex.model.tp07;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of TAB_NOTA_FISCAL_RATEIO keyed by TabNotaFiscalRateioId; all non-key columns are nullable.
 */
@Entity
@Table(name = "TAB_NOTA_FISCAL_RATEIO")
public class TabNotaFiscalRateio implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CRDI", nullable = true)
	private String crdi;

	@Column(name = "CRDII", nullable = true)
	private String crdii;

	@Id
	private TabNotaFiscalRateioId id;

	/**
	 * Values and percentuals are Double, so sums or comparisons of them carry binary
	 * floating-point rounding.
	 */
	@Column(name = "VALOR_I", nullable = true)
	private Double valorI;

	@Column(name = "VALOR_II", nullable = true)
	private Double valorII;

	@Column(name = "PERCENTUAL_I", nullable = true)
	private Double percentualI;

	@Column(name = "PERCENTUAL_II", nullable = true)
	private Double percentualII;

	/**
	 * Public no-arg constructor is required by the persistence provider.
	 */
	public TabNotaFiscalRateio() {
	}

	/**
	 * Assigns every field, including the id; no argument is checked here, so nulls pass straight
	 * into the columns.
	 */
	public TabNotaFiscalRateio(TabNotaFiscalRateioId id, String crdi, String crdii, Double valorI, Double valorII,
			Double percentualI, Double percentualII) {
		this.crdi = crdi;
		this.crdii = crdii;
		this.id = id;
		this.valorI = valorI;
		this.valorII = valorII;
		this.percentualI = percentualI;
		this.percentualII = percentualII;
	}

	/**
	 * @return the id
	 */
	public TabNotaFiscalRateioId getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TabNotaFiscalRateioId id) {
		this.id = id;
	}

	/**
	 * @return the crdi
	 */
	public String getCrdi() {
		return crdi;
	}

	/**
	 * @param crdi the crdi to set
	 */
	public void setCrdi(String crdi) {
		this.crdi = crdi;
	}

	/**
	 * @return the crdii
	 */
	public String getCrdii() {
		return crdii;
	}

	/**
	 * @param crdii the crdii to set
	 */
	public void setCrdii(String crdii) {
		this.crdii = crdii;
	}

	/**
	 * @return the valorI
	 */
	public Double getValorI() {
		return valorI;
	}

	/**
	 * @param valorI the valorI to set
	 */
	public void setValorI(Double valorI) {
		this.valorI = valorI;
	}

	/**
	 * @return the valorII
	 */
	public Double getValorII() {
		return valorII;
	}

	/**
	 * @param valorII the valorII to set
	 */
	public void setValorII(Double valorII) {
		this.valorII = valorII;
	}

	/**
	 * @return the percentualI
	 */
	public Double getPercentualI() {
		return percentualI;
	}

	/**
	 * @param percentualI the percentualI to set
	 */
	public void setPercentualI(Double percentualI) {
		this.percentualI = percentualI;
	}

	/**
	 * @return the percentualII
	 */
	public Double getPercentualII() {
		return percentualII;
	}

	/**
	 * @param percentualII the percentualII to set
	 */
	public void setPercentualII(Double percentualII) {
		this.percentualII = percentualII;
	}

}
