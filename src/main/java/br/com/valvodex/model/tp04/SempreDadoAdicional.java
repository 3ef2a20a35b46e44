package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * JPA entity for SEMPRE_DADO_ADICIONAL, keyed by the transaction item id with no generator, so
 * callers assign the key.
 */
@Entity
@NamedQueries({ @NamedQuery(name = SempreDadoAdicional.FIND_BY_NSU_TRANSACAO, query = "Select sdd from SempreDadoAdicional sdd where sdd.nsuTransacao=?1 ") })
@Table(name = "SEMPRE_DADO_ADICIONAL")
public class SempreDadoAdicional implements Serializable {
	public static final String FIND_BY_NSU_TRANSACAO = "SempreDadoAdicional.findByNsuTransacao";

	private static final long serialVersionUID = 3979721783965013436L;

	@Column(name = "CD_PROCESSAMENTO")
	private String codigoProcessamento;

	@Column(name = "CD_RESPOSTA")
	private String codigoResposta;

	@Column(name = "NR_CPF_CNPJ_ESTABELECIMENTO")
	private String cpfCnpjEstabelecimento;

	@Column(name = "ID_OPERADORA_CARTAO")
	private Long idOperadoraCartao;

	// The id is a primitive long, so an unset entity has id 0 rather than null.
	@Column(name = "ID_TRANSACAO_ITEM")
	@Id
	private long idTransacaoItem;

	@Column(name = "CD_NSU_AUTORIZADOR")
	private Long nsuAutorizador;

	@Column(name = "CD_NSU_HOST")
	private Long nsuHOst;

	// Field nsuTransacao maps to column CD_NSU_LOCAL; the named query filters on this field.
	@Column(name = "CD_NSU_LOCAL")
	private Long nsuTransacao;

	@Column(name = "CD_NUMERO_CARTAO")
	private String numerocartao;

	@Column(name = "VL_SALDO_CARTAO")
	private Double saldoCartao;

	@Column(name = "VL_TAXA_TRANSACAO")
	private Double valorTaxaTransacao;

	@Column(name = "VL_TRANSACAO")
	private Double valorTransacao;

	public long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;

	}

	public String getCodigoProcessamento() {
		return codigoProcessamento;
	}

	public void setCodigoProcessamento(String codigoProcessamento) {
		this.codigoProcessamento = codigoProcessamento;
	}

	public String getNumerocartao() {
		return numerocartao;
	}

	public void setNumerocartao(String numerocartao) {
		this.numerocartao = numerocartao;
	}

	public Long getNsuTransacao() {
		return nsuTransacao;
	}

	public void setNsuTransacao(Long nsuTransacao) {
		this.nsuTransacao = nsuTransacao;
	}

	public String getCodigoResposta() {
		return codigoResposta;
	}

	public void setCodigoResposta(String codigoResposta) {
		this.codigoResposta = codigoResposta;
	}

	public Long getNsuHOst() {
		return nsuHOst;
	}

	public void setNsuHOst(Long nsuHOst) {
		this.nsuHOst = nsuHOst;
	}

	// Unboxes valorTransacao, so this throws NullPointerException when the column is null.
	public double getValorTransacao() {
		return valorTransacao;
	}

	// There are two overloads; this one can never store null, while the Double overload below can.
	public void setValorTransacao(double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public Long getNsuAutorizador() {
		return nsuAutorizador;
	}

	public void setNsuAutorizador(Long nsuAutorizador) {
		this.nsuAutorizador = nsuAutorizador;
	}

	public String getCpfCnpjEstabelecimento() {
		return cpfCnpjEstabelecimento;
	}

	public void setCpfCnpjEstabelecimento(String cpfCnpjEstabelecimento) {
		this.cpfCnpjEstabelecimento = cpfCnpjEstabelecimento;
	}

	public Long getIdOperadoraCartao() {
		return idOperadoraCartao;
	}

	public void setIdOperadoraCartao(Long idOperadoraCartao) {
		this.idOperadoraCartao = idOperadoraCartao;
	}

	public Double getValorTaxaTransacao() {
		return valorTaxaTransacao;
	}

	public void setValorTaxaTransacao(Double valorTaxaTransacao) {
		this.valorTaxaTransacao = valorTaxaTransacao;
	}

	public Double getSaldoCartao() {
		return saldoCartao;
	}

	public void setSaldoCartao(Double saldoCartao) {
		this.saldoCartao = saldoCartao;
	}

	public void setValorTransacao(Double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	@Override
	public String toString() {
		return "[idTransacaoItem:" + idTransacaoItem + "]";
	}

}
