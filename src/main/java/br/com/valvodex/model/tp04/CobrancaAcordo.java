/*
 * Maps one row of COBRANCA_ACORDO to a JPA entity. The row holds the agreement's company, status,
 * dates, amounts, policy id and a lazily loaded list of installments, which is joined through
 * ID_COBACO_CBA on COBRANCA_ACORDO_PARCELA. The entity only holds data: its logic is the zero
 * default of two BigDecimal getters and identity by primary key in equals and hashCode. The
 * FIND_ACORDOS_POR_DATA native query joins this table to the installment and policy tables to pick
 * installments due within each policy's window, and the STATUS_ constants are the values its
 * status filter compares.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COBRANCA_ACORDO")
public class CobrancaAcordo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Native Oracle SQL (trunc, sysdate) that returns installment and policy columns only, none
	 * from COBRANCA_ACORDO. Agreement statuses 1 and 4 are STATUS_EM_COBRANCA and
	 * STATUS_ENCERRADO, so STATUS_ENCERRADO_VALOR_FALTANTE (3) is left out; installment status 1
	 * is CobrancaAcordoParcela.STATUS_EM_ABERTO. BETWEEN includes both ends: with qt_diaenv_cpp =
	 * 5 and a run on day 10, due timestamps from day 10 00:00:00 up to exactly day 15 00:00:00
	 * qualify, so a day-15 due date stored with a later time of day falls outside.
	 */
	public static final String FIND_ACORDOS_POR_DATA = 
			"select cap.*, cpp.* from cobranca_acordo ca\n" +
			"join cobranca_acordo_parcela cap on (cap.id_cobaco_cba = ca.id_cobaco_cba)\n" +
			"join cobranca_politica_parcela cpp on (cpp.id_copopa_cpp = ca.id_copopa_cpp)\n" +
			// acordo nao cancelado
			"where ca.id_stcbac_sca in (1,4) " +
			// parcela nao cancelada e nem paga
			"and cap.id_stacpa_sap = 1 " +
			// parcela nao tem movbanco associado
			"and cap.id_movban_mvb is null " +
			"and cap.dt_vencim_cap between trunc(sysdate) and trunc(sysdate+ cpp.qt_diaenv_cpp)";
	
	/**
	 * Values stored in ID_STCBAC_SCA; the numbering does not follow declaration order (3 is
	 * declared last), so compare by equality, never by range.
	 */
	public static final long STATUS_CANCELADO = 0;
	public static final long STATUS_EM_COBRANCA = 1;
	public static final long STATUS_ENCERRADO = 4;
	public static final long STATUS_ENCERRADO_VALOR_FALTANTE = 3;
	
	@Id
	@Column(name = "ID_COBACO_CBA", nullable = false)
	@SequenceGenerator(allocationSize = 1, name = "SQ_COBRANCA_ACORDO", sequenceName = "SQ_ID_COBACO_CBA")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_COBRANCA_ACORDO")
	private Long idCobrancaAcordo;

	@Column(name = "ID_EMPCOB_ECB", nullable = false)
	private Long idEmpresaCobranca;

	@Column(name = "ID_LACTO_CONTROLE_JUROS", nullable = false)
	private Long idLancamentoControleJuros;

	@Column(name = "DS_EMAILC_CBA", nullable = false)
	private String emailContato;

	@Column(name = "ID_STCBAC_SCA", nullable = false)
	private Long idStatusAcordo;

	@Column(name = "DT_INICIO_CBA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name = "DT_TERMIN_CBA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	@Column(name = "VL_DIVIDA_CBA")
	private Double valorDivida;

	@Column(name = "VL_DESCON_CBA")
	private Double valorDesconto;

	@Column(name = "VL_JUROSC_CBA")
	private Double valorEmJuros;

	@Column(name = "VL_MULTAC_CBA")
	private Double valorEmMulta;

	@Column(name = "QT_PARCEL_CBA")
	private Long quantidadeParcela;

	@Column(name = "VL_PARCEL_CBA")
	private Double valorParcela;

	@Column(name = "VL_NEGOCIADO_CBA")
	private BigDecimal valorNegociado;
	
	@Column(name = "VL_ENTRADA_CBA")
	private BigDecimal valorEntrada;

	@Column(name = "DS_NUMACO_CBA")
	private String numeroAcordoEmpresaCobranca;

	/**
	 * Joined by FIND_ACORDOS_POR_DATA; that policy row's qt_diaenv_cpp sets how many days ahead
	 * installments are picked.
	 */
	@Column(name = "ID_COPOPA_CPP", nullable = false)
	private Long idCobrancaPoliticaParcela;

	@Column(name = "ID_USUCAN_USU")
	private Long idUsuarioCancelamento;

	/**
	 * Unidirectional one-to-many: the join column lives on COBRANCA_ACORDO_PARCELA, which also
	 * maps it as the plain field idCobrancaAcordo, so the parent link is set on each installment.
	 * LAZY defers reading until first access, and toString is one such access.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_COBACO_CBA")
	private List<CobrancaAcordoParcela> listaCobrancaAcordoParcela;

	/**
	 * No fetch type is given, so the JPA default for many-to-one (eager) applies and the
	 * GestorLoja row is read together with the agreement.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_GESLOJ_GLO")
	public GestorLoja gestorLoja;
	
	public Long getIdCobrancaAcordo() {
		return idCobrancaAcordo;
	}

	public void setIdCobrancaAcordo(final Long idCobrancaAcordo) {
		this.idCobrancaAcordo = idCobrancaAcordo;
	}

	public Long getIdEmpresaCobranca() {
		return idEmpresaCobranca;
	}

	public void setIdEmpresaCobranca(final Long idEmpresaCobranca) {
		this.idEmpresaCobranca = idEmpresaCobranca;
	}

	public Long getIdLancamentoControleJuros() {
		return idLancamentoControleJuros;
	}

	public void setIdLancamentoControleJuros(
			final Long idLancamentoControleJuros) {
		this.idLancamentoControleJuros = idLancamentoControleJuros;
	}

	public String getEmailContato() {
		return emailContato;
	}

	public void setEmailContato(final String emailContato) {
		this.emailContato = emailContato;
	}

	public Long getIdStatusAcordo() {
		return idStatusAcordo;
	}

	public void setIdStatusAcordo(final Long idStatusAcordo) {
		this.idStatusAcordo = idStatusAcordo;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(final Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(final Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public Double getValorDivida() {
		return valorDivida;
	}

	public void setValorDivida(final Double valorDivida) {
		this.valorDivida = valorDivida;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public void setValorDesconto(final Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public Double getValorEmJuros() {
		return valorEmJuros;
	}

	public void setValorEmJuros(final Double valorEmJuros) {
		this.valorEmJuros = valorEmJuros;
	}

	public Double getValorEmMulta() {
		return valorEmMulta;
	}

	public void setValorEmMulta(final Double valorEmMulta) {
		this.valorEmMulta = valorEmMulta;
	}

	public Long getQuantidadeParcela() {
		return quantidadeParcela;
	}

	public void setQuantidadeParcela(final Long quantidadeParcela) {
		this.quantidadeParcela = quantidadeParcela;
	}

	public Double getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(final Double valorParcela) {
		this.valorParcela = valorParcela;
	}

	public String getNumeroAcordoEmpresaCobranca() {
		return numeroAcordoEmpresaCobranca;
	}

	public void setNumeroAcordoEmpresaCobranca(
			final String numeroAcordoEmpresaCobranca) {
		this.numeroAcordoEmpresaCobranca = numeroAcordoEmpresaCobranca;
	}

	public Long getIdCobrancaPoliticaParcela() {
		return idCobrancaPoliticaParcela;
	}

	public void setIdCobrancaPoliticaParcela(
			final Long idCobrancaPoliticaParcela) {
		this.idCobrancaPoliticaParcela = idCobrancaPoliticaParcela;
	}

	public List<CobrancaAcordoParcela> getListaCobrancaAcordoParcela() {
		return listaCobrancaAcordoParcela;
	}

	public void setListaCobrancaAcordoParcela(
			final List<CobrancaAcordoParcela> listaCobrancaAcordoParcela) {
		this.listaCobrancaAcordoParcela = listaCobrancaAcordoParcela;
	}

	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	public void setGestorLoja(final GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	public Long getIdUsuarioCancelamento() {
		return idUsuarioCancelamento;
	}

	public void setIdUsuarioCancelamento(final Long idUsuarioCancelamento) {
		this.idUsuarioCancelamento = idUsuarioCancelamento;
	}
	
	/**
	 * A null column comes back as BigDecimal.ZERO, so callers can add it without a null check;
	 * with field access the stored value stays null and is not rewritten as zero.
	 */
	public BigDecimal getValorNegociado() {
		if (valorNegociado == null) {
			return BigDecimal.ZERO;
		}
		return valorNegociado;
	}

	public void setValorNegociado(BigDecimal valorNegociado) {
		this.valorNegociado = valorNegociado;
	}
	
	/**
	 * Same null-to-ZERO rule as getValorNegociado, applied to valorEntrada.
	 */
	public BigDecimal getValorEntrada() {
		if (valorEntrada == null) {
			return BigDecimal.ZERO;
		}
		return valorEntrada;
	}

	public void setValorEntrada(BigDecimal valorEntrada) {
		this.valorEntrada = valorEntrada;
	}

	/**
	 * Hashes only the primary key: an unsaved agreement hashes to 31, and once the sequence
	 * assigns id 7 it hashes to 31 + 7 = 38, so an instance put in a HashSet before persisting is
	 * not found there afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((idCobrancaAcordo == null) ? 0 : idCobrancaAcordo.hashCode());
		return result;
	}

	/**
	 * Identity is the primary key alone: two unsaved instances with null ids are equal, and the
	 * getClass check means an instance never equals one of a subclass.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaAcordo other = (CobrancaAcordo) obj;
		if (idCobrancaAcordo == null) {
			if (other.idCobrancaAcordo != null)
				return false;
		} else if (!idCobrancaAcordo.equals(other.idCobrancaAcordo))
			return false;
		return true;
	}

	/**
	 * Includes the installment list and gestorLoja, so printing an agreement reads the lazy list
	 * and calls each installment's toString; valorNegociado and valorEntrada are not printed.
	 */
	@Override
	public String toString() {
		return "CobrancaAcordo [idCobrancaAcordo=" + idCobrancaAcordo
				+ ", idEmpresaCobranca=" + idEmpresaCobranca
				+ ", idLancamentoControleJuros=" + idLancamentoControleJuros
				+ ", emailContato=" + emailContato + ", idStatusAcordo="
				+ idStatusAcordo + ", dataInicio=" + dataInicio
				+ ", dataTermino=" + dataTermino + ", valorDivida="
				+ valorDivida + ", valorDesconto=" + valorDesconto
				+ ", valorEmJuros=" + valorEmJuros + ", valorEmMulta="
				+ valorEmMulta + ", quantidadeParcela=" + quantidadeParcela
				+ ", valorParcela=" + valorParcela
				+ ", numeroAcordoEmpresaCobranca="
				+ numeroAcordoEmpresaCobranca + ", idCobrancaPoliticaParcela="
				+ idCobrancaPoliticaParcela + ", idUsuarioCancelamento="
				+ idUsuarioCancelamento + ", listaCobrancaAcordoParcela="
				+ listaCobrancaAcordoParcela + ", gestorLoja=" + gestorLoja
				+ "]";
	}

}
