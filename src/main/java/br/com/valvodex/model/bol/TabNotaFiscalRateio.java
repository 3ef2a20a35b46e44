/*
 * Maps one row of TAB_NOTA_FISCAL_RATEIO to a JPA entity whose primary key is the embedded
 * TabNotaFiscalRateioId, and holds the crdi and crdii strings plus two value and percentage pairs
 * behind plain getters and setters. The persistence provider builds instances through the
 * no-argument constructor, while application code can fill a whole row at once with the
 * seven-argument constructor.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TAB_NOTA_FISCAL_RATEIO")
public class TabNotaFiscalRateio implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CRDI")
	private String crdi;

	@Column(name = "CRDII")
	private String crdii;

	@Id
	private TabNotaFiscalRateioId id;

	/**
	 * Boxed Double so a NULL column reads back as null rather than 0.0; callers that unbox any of
	 * the four numeric fields must check for null first.
	 */
	@Column(name = "VALOR_I")
	private Double valorI;

	@Column(name = "VALOR_II")
	private Double valorII;

	@Column(name = "PERCENTUAL_I")
	private Double percentualI;

	@Column(name = "PERCENTUAL_II")
	private Double percentualII;

	/**
	 * Needed by JPA to create instances when loading rows; leaves every field null.
	 */
	public TabNotaFiscalRateio() {
	}

	/**
	 * No argument is checked here; the id and every column value are stored exactly as passed,
	 * nulls included.
	 */
	public TabNotaFiscalRateio(TabNotaFiscalRateioId id, String crdi, String crdii, Double valorI, Double valorII,
			Double percentualI, Double percentualII) {
		super();
		this.crdi = crdi;
		this.crdii = crdii;
		this.id = id;
		this.valorI = valorI;
		this.valorII = valorII;
		this.percentualI = percentualI;
		this.percentualII = percentualII;
	}

	public TabNotaFiscalRateioId getId() {
		return id;
	}

	public void setId(TabNotaFiscalRateioId id) {
		this.id = id;
	}

	public String getCrdi() {
		return crdi;
	}

	public void setCrdi(String crdi) {
		this.crdi = crdi;
	}

	public String getCrdii() {
		return crdii;
	}

	public void setCrdii(String crdii) {
		this.crdii = crdii;
	}

	public Double getValorI() {
		return valorI;
	}

	public void setValorI(Double valorI) {
		this.valorI = valorI;
	}

	public Double getValorII() {
		return valorII;
	}

	public void setValorII(Double valorII) {
		this.valorII = valorII;
	}

	public Double getPercentualI() {
		return percentualI;
	}

	public void setPercentualI(Double percentualI) {
		this.percentualI = percentualI;
	}

	public Double getPercentualII() {
		return percentualII;
	}

	public void setPercentualII(Double percentualII) {
		this.percentualII = percentualII;
	}

}
