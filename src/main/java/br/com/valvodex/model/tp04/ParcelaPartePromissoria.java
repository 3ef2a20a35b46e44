/*
 * Maps a promissory note in PARCELA_PARTE_PROMISSORIA, attached one-to-one to a
 * ParcelaPartePagamento through ID_PARTE_PARCELA, the same join the cheque entity uses. It holds
 * debtor and payee document numbers, issuer name and type, payment place, value, and issue and due
 * timestamps. The id comes from the SQ_ID_NOTA_PROMISSORIA sequence on persist. The accessors only
 * copy values, with no validation.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PARCELA_PARTE_PROMISSORIA")
public class ParcelaPartePromissoria implements Serializable {
	private static final long serialVersionUID = -8077617308089021277L;

	/**
	 * Mapping annotations sit on fields, so JPQL must use the field names as written, for example
	 * o.CPFCNPJDevedor, not a lower-cased form.
	 */
	@Column(name = "CPF_CNPJ_DEVEDOR")
	private String CPFCNPJDevedor;

	@Column(name = "CPF_CNPJ_FAVORECIDO")
	private String CPFCNPJFavorecido;

	/**
	 * TemporalType.TIMESTAMP keeps date and time, unlike the DATE columns of the payment part.
	 */
	@Column(name = "DATA_EMISSAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEmissao;

	@Column(name = "DATA_VENCIMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVencimento;

	/**
	 * With allocationSize 1 each insert takes one value from SQ_ID_NOTA_PROMISSORIA. The field is
	 * null before persist.
	 */
	@Column(name = "ID_NOTA_PROMISSORIA", nullable = false)
	@GeneratedValue(generator = "InvSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq",
			sequenceName = "SQ_ID_NOTA_PROMISSORIA")
	private Long idNotaPromissoria;

	@Column(name = "LOCAL_PAGAMENTO")
	private String localPagamento;

	@Column(name = "NOME_EMITENTE")
	private String nomeEmitente;

	/**
	 * Owns the foreign key. ID_PARTE_PARCELA holds the ParcelaPartePagamento key ID_PAPAPA_PPP.
	 */
	@JoinColumn(name = "ID_PARTE_PARCELA", referencedColumnName = "ID_PAPAPA_PPP")
	@OneToOne
	private ParcelaPartePagamento parcelaPartePagamento;

	/**
	 * A free string. No set of allowed values is enforced in this class.
	 */
	@Column(name = "TIPO_EMITENTE")
	private String tipoEmitente;

	/**
	 * The note value as Double. Nothing here compares it with the payment part's valorPagamento.
	 */
	@Column(name = "VALOR")
	private Double valor;

	public ParcelaPartePromissoria() {
		super();
	}

	public Long getIdNotaPromissoria() {
		return idNotaPromissoria;
	}

	public void setIdNotaPromissoria(Long idNotaPromissoria) {
		this.idNotaPromissoria = idNotaPromissoria;
	}

	public ParcelaPartePagamento getParcelaPartePagamento() {
		return parcelaPartePagamento;
	}

	public void setParcelaPartePagamento(
			ParcelaPartePagamento parcelaPartePagamento) {
		this.parcelaPartePagamento = parcelaPartePagamento;
	}

	public String getCPFCNPJDevedor() {
		return CPFCNPJDevedor;
	}

	/**
	 * The parameter name differs from the capitalized field, so the assignment needs no this
	 * prefix.
	 */
	public void setCPFCNPJDevedor(String cpfCnpjDevedor) {
		CPFCNPJDevedor = cpfCnpjDevedor;
	}

	public String getCPFCNPJFavorecido() {
		return CPFCNPJFavorecido;
	}

	/**
	 * The setter stores the value unchanged. Any formatting or check digit of the document number
	 * is left to callers.
	 */
	public void setCPFCNPJFavorecido(String cpfCnpjFavorecido) {
		CPFCNPJFavorecido = cpfCnpjFavorecido;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getTipoEmitente() {
		return tipoEmitente;
	}

	public void setTipoEmitente(String tipoEmitente) {
		this.tipoEmitente = tipoEmitente;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public String getLocalPagamento() {
		return localPagamento;
	}

	public void setLocalPagamento(String localPagamento) {
		this.localPagamento = localPagamento;
	}

	public String getNomeEmitente() {
		return nomeEmitente;
	}

	public void setNomeEmitente(String nomeEmitente) {
		this.nomeEmitente = nomeEmitente;
	}

}
