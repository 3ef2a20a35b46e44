package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * FIND_BY_PORTADOR_PRODUTO filters by holder and product only, so if several rows share that pair
 * the query returns all of them and a single-result call fails.
 */
@NamedQueries({
		@NamedQuery(name = PortadorLimiteProduto.FIND_BY_ID, query = "SELECT OBJECT(o) FROM PortadorLimiteProduto o WHERE o.idPortadorLimiteProduto = :idPortadorLimiteProduto"),
		@NamedQuery(name = PortadorLimiteProduto.FIND_BY_PORTADOR_PRODUTO, query = "SELECT OBJECT(o) FROM PortadorLimiteProduto o WHERE o.idPortador = :idPortador AND o.idProduto = :idProduto") })
@Entity
@Table(name = "PORTADOR_LIMITE_PRODUTO")
public class PortadorLimiteProduto implements Serializable {
	public static final String FIND_BY_PORTADOR_PRODUTO = "PortadorLimiteProduto.findByPortadorProduto";

	public static final String FIND_BY_ID = "PortadorLimiteProduto.findById";

	private static final long serialVersionUID = -2598289235501884108L;

	// allocationSize = 1 takes one sequence value per insert, matching a sequence that increments
	// by one; a larger size would make the provider hand out ids the sequence has not reserved.
	@Column(name = "ID_PORLIM_POL")
	@Id
	@SequenceGenerator(name = "SQ_ID_PORLIM_POL", sequenceName = "SQ_ID_PORLIM_POL", allocationSize = 1)
	@GeneratedValue(generator = "SQ_ID_PORLIM_POL")
	private Integer idPortadorLimiteProduto;

	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	// Stored as a String flag; the shown code gives no allowed values, so callers must agree on
	// them.
	@Column(name = "FL_LIMITE_PLI")
	private String usaLimiteDiario;

	@Column(name = "FL_ATIVO_PLP")
	private String ativo;

	// Money values are Double, so sums and comparisons carry binary rounding; a value like 0.1 is
	// not held exactly.
	@Column(name = "VL_LIMITE_PLI")
	private Double valorLimiteDiario;

	/**
	 * Valor atual do saldo pré-pago do portador
	 */
	@Column(name = "VL_SALPRE_PLI")
	private Double valorSaldoPrePago;

	// Null in any amount column comes back as null, not 0, so unboxing it in arithmetic throws
	// NullPointerException.
	@Column(name = "VL_LIMPOS_PLI")
	private Double valorLimitePosPago;

	@Column(name = "VL_UTIPOS_PLI")
	private Double valorLimitePosUtilizado;

	/**
	 * @return the usaLimiteDiario
	 */
	public String getUsaLimiteDiario() {
		return this.usaLimiteDiario;
	}

	/**
	 * @param usaLimiteDiario
	 *            the usaLimiteDiario to set
	 */
	public void setUsaLimiteDiario(final String usaLimiteDiario) {
		this.usaLimiteDiario = usaLimiteDiario;
	}

	/**
	 * @return the valorLimiteDiario
	 */
	public Double getValorLimiteDiario() {
		return this.valorLimiteDiario;
	}

	/**
	 * @param valorLimiteDiario
	 *            the valorLimiteDiario to set
	 */
	public void setValorLimiteDiario(final Double valorLimiteDiario) {
		this.valorLimiteDiario = valorLimiteDiario;
	}

	/**
	 * @return the idPortadorLimiteProduto
	 */
	public Integer getIdPortadorLimiteProduto() {
		return this.idPortadorLimiteProduto;
	}

	/**
	 * @param idPortadorLimiteProduto
	 *            the idPortadorLimiteProduto to set
	 */
	public void setIdPortadorLimiteProduto(
			final Integer idPortadorLimiteProduto) {
		this.idPortadorLimiteProduto = idPortadorLimiteProduto;
	}

	/**
	 * @return the idProduto
	 */
	public Integer getIdProduto() {
		return this.idProduto;
	}

	/**
	 * @param idProduto
	 *            the idProduto to set
	 */
	public void setIdProduto(final Integer idProduto) {
		this.idProduto = idProduto;
	}

	/**
	 * @return the idPortador
	 */
	public Integer getIdPortador() {
		return this.idPortador;
	}

	/**
	 * @param idPortador
	 *            the idPortador to set
	 */
	public void setIdPortador(final Integer idPortador) {
		this.idPortador = idPortador;
	}

	/**
	 * Valor atual do saldo pré-pago do portador
	 * 
	 * @return the valorSaldoPrePago
	 */
	public Double getValorSaldoPrePago() {
		return this.valorSaldoPrePago;
	}

	/**
	 * @param valorSaldoPrePago
	 *            the valorSaldoPrePago to set
	 */
	public void setValorSaldoPrePago(final Double valorSaldoPrePago) {
		this.valorSaldoPrePago = valorSaldoPrePago;
	}

	/**
	 * @return the valorLimitePosPago
	 */
	public Double getValorLimitePosPago() {
		return this.valorLimitePosPago;
	}

	/**
	 * @param valorLimitePosPago
	 *            the valorLimitePosPago to set
	 */
	public void setValorLimitePosPago(final Double valorLimitePosPago) {
		this.valorLimitePosPago = valorLimitePosPago;
	}

	/**
	 * @return the valorLimitePosUtilizado
	 */
	public Double getValorLimitePosUtilizado() {
		return this.valorLimitePosUtilizado;
	}

	/**
	 * @param valorLimitePosUtilizado
	 *            the valorLimitePosUtilizado to set
	 */
	public void setValorLimitePosUtilizado(
			final Double valorLimitePosUtilizado) {
		this.valorLimitePosUtilizado = valorLimitePosUtilizado;
	}

	/**
	 * @return the ativo
	 */
	public String getAtivo() {
		return this.ativo;
	}

	/**
	 * @param ativo
	 *            the ativo to set
	 */
	public void setAtivo(final String ativo) {
		this.ativo = ativo;
	}

}
