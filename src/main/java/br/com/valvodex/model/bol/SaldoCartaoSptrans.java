/*
 * Maps one row of SALDO_CARTAO_SPTRANS, keyed by the card number nrCartao, with a balance, a
 * transaction value, an error code, a timestamp and two flags. Both flags are converted by
 * CharToBooleanType, registered as stringToBoolean with flagLanguage pt_BR. Equality, hashCode and
 * getIdentidade all rest on nrCartao alone. getSaldo works out the reported balance from saldo,
 * valor and transacaoSucesso.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "SALDO_CARTAO_SPTRANS")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class SaldoCartaoSptrans extends AbstractEntidade {

	private static final long serialVersionUID = -2275048618121990765L;

	/**
	 * Declared as Integer although a length of 10 is given; in JPA, length only affects string
	 * columns.
	 */
	@Column(length = 10, name = "CD_ERRSER_MSG", nullable = true)
	private Integer codigoErro;
	@Column(name = "DATA", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Calendar data;
	@Column(length = 10, name = "NR_CARTAO", nullable = false)
	@Id
	private Long nrCartao;
	@Column(name = "FL_REC_PENDENTE", nullable = true)
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean recargaPendente;
	@Column(name = "VL_SALDO_CARTAO", nullable = true)
	private Double saldo;
	@Column(name = "FL_TRANSACAO_COM_SUCESSO", nullable = true)
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean transacaoSucesso;
	@Column(name = "VL_TRANSACAO", nullable = true)
	private Double valor;

	/**
	 * Two instances are equal only when both card numbers are non-null and equal, so instances
	 * without a number never match. The cast requires a SaldoCartaoSptrans argument.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final SaldoCartaoSptrans sptrans = (SaldoCartaoSptrans) entidade;
		if (nrCartao != null && sptrans.getNrCartao() != null) {
			return nrCartao.equals(sptrans.getNrCartao());
		} else {
			return false;
		}
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return SaldoCartaoSptrans.class;
	}

	public Integer getCodigoErro() {
		return codigoErro;
	}

	public Calendar getData() {
		return data;
	}

	@Override
	public List<?> getIdentidade() {

		return Arrays.asList(getNrCartao());
	}

	public Long getNrCartao() {
		return nrCartao;
	}

	public Boolean getRecargaPendente() {
		return recargaPendente;
	}

	/**
	 * When transacaoSucesso is false, valor is added back to the stored balance: saldo 20.0 and
	 * valor 5.0 give 25.0. When it is true, saldo is returned unchanged. The flag is unboxed, so
	 * it must be set, and on the false branch saldo and valor must both be set.
	 */
	public Double getSaldo() {
		if (!this.transacaoSucesso) {
			return this.saldo + this.valor;
		}
		return this.saldo;
	}

	public Boolean getTransacaoSucesso() {
		return transacaoSucesso;
	}

	public Double getValor() {
		return valor;
	}

	/**
	 * Multiplies the superclass hash by 31 and adds the card number's hash, or 0 without one,
	 * which matches doEquals comparing only nrCartao.
	 */
	@Override
	public int hashCode() {
		int hash = super.hashCode() * 31;
		hash += nrCartao == null ? 0 : nrCartao.hashCode();
		return hash;
	}

	public void setCodigoErro(final Integer codigoErro) {
		this.codigoErro = codigoErro;
	}

	public void setData(final Calendar data) {
		this.data = data;
	}

	/**
	 * nrCartao is the primary key and feeds hashCode, so changing it while the instance sits in a
	 * hash-based collection leaves it in the wrong bucket.
	 */
	public void setNrCartao(final Long nrCartao) {
		this.nrCartao = nrCartao;
	}

	public void setRecargaPendente(final Boolean recargaPendente) {
		this.recargaPendente = recargaPendente;
	}

	public void setSaldo(final Double saldo) {
		this.saldo = saldo;
	}

	public void setTransacaoSucesso(final Boolean transacaoSucesso) {
		this.transacaoSucesso = transacaoSucesso;
	}

	public void setValor(final Double valor) {
		this.valor = valor;
	}

}
