/*
 * Maps one row of COBRANCA_POLITICA_PARCELA: the installment terms offered within one faixa. They
 * cover the number of parcelas, a minimum parcela value, juros on the parcelamento, discounts on
 * multa and juros, and three day limits around due dates and boleto sending. Each of the juros and
 * discount values sits beside its own tipo-taxa id column. The row owns its ManyToOne link to the
 * faixa through ID_COPOFA_CPF. Equality and hashing rest on the parcela id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the COBRANCA_POLITICA_PARCELA database table.
 * 
 */
@Entity
@Table(name="COBRANCA_POLITICA_PARCELA")
public class CobrancaPoliticaParcela implements Serializable {

	public static final int TIPO_TAXA_POR_JUROS = 2;

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name="ID_COPOPA_CPP")
	private Long idCobrancaPoliticaParcela;

	/**
	 * Owning side of the faixa link; setting it is what writes ID_COPOFA_CPF on save.
	 */
	@JoinColumn(name="ID_COPOFA_CPF", referencedColumnName="ID_COPOFA_CPF")
	@ManyToOne
	private CobrancaPoliticaFaixa cobrancaPoliticaFaixa;

	/**
	 * Primitive long, so a new instance starts at 0 parcelas until set.
	 */
	@Column(name="NR_PARCEL_CPP")
	private long quantidadeParcela;

	/**
	 * Kept as a double, so the minimum carries binary floating-point rounding, unlike the
	 * BigDecimal amounts in CobrancaPoliticaJuros.
	 */
	@Column(name="VL_MINPAR_CPP")
	private double valorMinimoParcela;

	/**
	 * Boxed, so it can hold null as distinct from 0; its tipo-taxa id sits in ID_TPTXJU_CPP.
	 */
	@Column(name="VL_JUROPA_CPP")
	private Double valorJurosNoParcelamento;

	@Column(name="ID_TPTXJU_CPP")
	private Long idTipoTaxaJurosNoParcelamento;

	/**
	 * Boxed like the juros value, so null is possible; its tipo-taxa id sits in ID_TPTXDM_CPP.
	 */
	@Column(name="VL_DESCMU_CPP")
	private Double valorDeDescontoNaMulta;

	@Column(name="ID_TPTXDM_CPP")
	private Long idTipoTaxaNoDescontoDaMulta;

	/**
	 * Nullable discount on juros, with its tipo-taxa id in ID_TPTXDJ_CPP.
	 */
	@Column(name="VL_DESCJU_CPP")
	private Double valorDeDescontoNoJuros;

	@Column(name="ID_TPTXDJ_CPP")
	private Long idTipoTaxaNoDescontoDoJuros;

	/**
	 * The three day limits are primitive longs, so each reads 0 on a new instance until set.
	 */
	@Column(name="QT_DIAVCT_CPP")
	private long limiteVencimentoPrimeiroParcelaEmDias;

	@Column(name="QT_DIACAR_CPP")
	private long limiteAtrasoPagamentoParcelaEmDias;

	@Column(name="QT_DIAENV_CPP")
	private long prazoEnvioBoletoAntesVencimentoEmDias;

	public Long getIdCobrancaPoliticaParcela() {
		return idCobrancaPoliticaParcela;
	}

	public void setIdCobrancaPoliticaParcela(Long idCobrancaPoliticaParcela) {
		this.idCobrancaPoliticaParcela = idCobrancaPoliticaParcela;
	}

	public CobrancaPoliticaFaixa getCobrancaPoliticaFaixa() {
		return cobrancaPoliticaFaixa;
	}

	public void setCobrancaPoliticaFaixa(
			CobrancaPoliticaFaixa cobrancaPoliticaFaixa) {
		this.cobrancaPoliticaFaixa = cobrancaPoliticaFaixa;
	}

	public long getQuantidadeParcela() {
		return quantidadeParcela;
	}

	public void setQuantidadeParcela(long quantidadeParcela) {
		this.quantidadeParcela = quantidadeParcela;
	}

	/**
	 * Returns a primitive, so callers never see null here, unlike the boxed getters that follow.
	 */
	public double getValorMinimoParcela() {
		return valorMinimoParcela;
	}

	public void setValorMinimoParcela(double valorMinimoParcela) {
		this.valorMinimoParcela = valorMinimoParcela;
	}

	/**
	 * May return null; a caller unboxing the result to double must check for null first.
	 */
	public Double getValorJurosNoParcelamento() {
		return valorJurosNoParcelamento;
	}

	public void setValorJurosNoParcelamento(Double valorJurosNoParcelamento) {
		this.valorJurosNoParcelamento = valorJurosNoParcelamento;
	}

	public Long getIdTipoTaxaJurosNoParcelamento() {
		return idTipoTaxaJurosNoParcelamento;
	}

	public void setIdTipoTaxaJurosNoParcelamento(
			Long idTipoTaxaJurosNoParcelamento) {
		this.idTipoTaxaJurosNoParcelamento = idTipoTaxaJurosNoParcelamento;
	}

	public Double getValorDeDescontoNaMulta() {
		return valorDeDescontoNaMulta;
	}

	public void setValorDeDescontoNaMulta(Double valorDeDescontoNaMulta) {
		this.valorDeDescontoNaMulta = valorDeDescontoNaMulta;
	}

	public Long getIdTipoTaxaNoDescontoDaMulta() {
		return idTipoTaxaNoDescontoDaMulta;
	}

	public void setIdTipoTaxaNoDescontoDaMulta(Long idTipoTaxaNoDescontoDaMulta) {
		this.idTipoTaxaNoDescontoDaMulta = idTipoTaxaNoDescontoDaMulta;
	}

	public Double getValorDeDescontoNoJuros() {
		return valorDeDescontoNoJuros;
	}

	public void setValorDeDescontoNoJuros(Double valorDeDescontoNoJuros) {
		this.valorDeDescontoNoJuros = valorDeDescontoNoJuros;
	}

	public Long getIdTipoTaxaNoDescontoDoJuros() {
		return idTipoTaxaNoDescontoDoJuros;
	}

	public void setIdTipoTaxaNoDescontoDoJuros(Long idTipoTaxaNoDescontoDoJuros) {
		this.idTipoTaxaNoDescontoDoJuros = idTipoTaxaNoDescontoDoJuros;
	}

	public long getLimiteVencimentoPrimeiroParcelaEmDias() {
		return limiteVencimentoPrimeiroParcelaEmDias;
	}

	public void setLimiteVencimentoPrimeiroParcelaEmDias(
			long limiteVencimentoPrimeiroParcelaEmDias) {
		this.limiteVencimentoPrimeiroParcelaEmDias = limiteVencimentoPrimeiroParcelaEmDias;
	}

	public long getLimiteAtrasoPagamentoParcelaEmDias() {
		return limiteAtrasoPagamentoParcelaEmDias;
	}

	public void setLimiteAtrasoPagamentoParcelaEmDias(
			long limiteAtrasoPagamentoParcelaEmDias) {
		this.limiteAtrasoPagamentoParcelaEmDias = limiteAtrasoPagamentoParcelaEmDias;
	}

	public long getPrazoEnvioBoletoAntesVencimentoEmDias() {
		return prazoEnvioBoletoAntesVencimentoEmDias;
	}

	public void setPrazoEnvioBoletoAntesVencimentoEmDias(
			long prazoEnvioBoletoAntesVencimentoEmDias) {
		this.prazoEnvioBoletoAntesVencimentoEmDias = prazoEnvioBoletoAntesVencimentoEmDias;
	}

	/**
	 * Hashes the id alone, so a parcela not yet given an id hashes to 31, like every other id-less
	 * parcela.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.idCobrancaPoliticaParcela == null) ? 0
						: this.idCobrancaPoliticaParcela.hashCode());
		return result;
	}

	/**
	 * Equal when the ids match or both are null, whatever the terms. Changing the id of an
	 * instance already in a hash set moves it to another bucket.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CobrancaPoliticaParcela other = (CobrancaPoliticaParcela) obj;
		if (this.idCobrancaPoliticaParcela == null) {
			if (other.idCobrancaPoliticaParcela != null)
				return false;
		} else if (!this.idCobrancaPoliticaParcela.equals(other.idCobrancaPoliticaParcela))
			return false;
		return true;
	}

	/**
	 * Lists every column plus the faixa's own string form.
	 */
	@Override
	public String toString() {
		return "CobrancaPoliticaParcela [idCobrancaPoliticaParcela="
				+ idCobrancaPoliticaParcela + ", cobrancaPoliticaFaixa="
				+ cobrancaPoliticaFaixa + ", quantidadeParcela="
				+ quantidadeParcela + ", valorMinimoParcela="
				+ valorMinimoParcela + ", valorJurosNoParcelamento="
				+ valorJurosNoParcelamento
				+ ", idTipoTaxaJurosNoParcelamento="
				+ idTipoTaxaJurosNoParcelamento + ", valorDeDescontoNaMulta="
				+ valorDeDescontoNaMulta + ", idTipoTaxaNoDescontoDaMulta="
				+ idTipoTaxaNoDescontoDaMulta + ", valorDeDescontoNoJuros="
				+ valorDeDescontoNoJuros + ", idTipoTaxaNoDescontoDoJuros="
				+ idTipoTaxaNoDescontoDoJuros
				+ ", limiteVencimentoPrimeiroParcelaEmDias="
				+ limiteVencimentoPrimeiroParcelaEmDias
				+ ", limiteAtrasoPagamentoParcelaEmDias="
				+ limiteAtrasoPagamentoParcelaEmDias
				+ ", prazoEnvioBoletoAntesVencimentoEmDias="
				+ prazoEnvioBoletoAntesVencimentoEmDias + "]";
	}

}
