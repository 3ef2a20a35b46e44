/*
 * Maps a cheque row in PARCELA_PARTE_CHEQUE that is tied one-to-one to a ParcelaPartePagamento and
 * many-to-one to a Banco, with number, agency, account and amount. The id comes from the
 * SQ_ID_CHEQUE sequence when the row is persisted. A named query lists every row. The accessors
 * only read and write fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQuery(name = ParcelaParteCheque.SQL_FIND_ALL, query = "SELECT o FROM ParcelaParteCheque o")
@Table(name = "PARCELA_PARTE_CHEQUE")
public class ParcelaParteCheque implements Serializable {

	/**
	 * Name to pass to createNamedQuery. The query has no filter or ordering, so it returns every
	 * cheque row in whatever order the database gives.
	 */
	public static final String SQL_FIND_ALL = "parcelaParteCheque.findAll";

	private static final long serialVersionUID = -8828329321904291552L;

	/**
	 * The ID_BANCO column holds the Banco key column ID_BANCOS_BAN, and many cheques may point to
	 * the same bank.
	 */
	@JoinColumn(name = "ID_BANCO", referencedColumnName = "ID_BANCOS_BAN")
	@ManyToOne
	private Banco banco;

	/**
	 * With allocationSize 1 the provider draws one sequence value per insert, so ids follow
	 * SQ_ID_CHEQUE step by step. The field stays null until persist.
	 */
	@Column(name = "ID_CHEQUE", nullable = false)
	@GeneratedValue(generator = "InvSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq",
			sequenceName = "SQ_ID_CHEQUE")
	private Long idCheque;

	@Column(name = "NUMERO")
	private Long numero;

	@Column(name = "NUMERO_AGENCIA")
	private String numeroAgencia;

	@Column(name = "NUMERO_CONTA")
	private String numeroConta;

	/**
	 * This side owns the foreign key. ID_PARTE_PARCELA stores the ParcelaPartePagamento primary
	 * key ID_PAPAPA_PPP, the same link ParcelaPartePromissoria uses.
	 */
	@JoinColumn(name = "ID_PARTE_PARCELA", referencedColumnName = "ID_PAPAPA_PPP")
	@OneToOne
	private ParcelaPartePagamento parcelaPartePagamento;

	/**
	 * A Double amount, so decimal values are held as binary floating point.
	 */
	@Column(name = "VALOR")
	private Double valor;

	/**
	 * JPA needs a no-argument constructor to build instances when loading rows.
	 */
	public ParcelaParteCheque() {
		super();
	}

	public Long getIdCheque() {
		return idCheque;
	}

	public void setIdCheque(Long idCheque) {
		this.idCheque = idCheque;
	}

	public ParcelaPartePagamento getParcelaPartePagamento() {
		return parcelaPartePagamento;
	}

	public void setParcelaPartePagamento(
			ParcelaPartePagamento parcelaPartePagamento) {
		this.parcelaPartePagamento = parcelaPartePagamento;
	}

	public Banco getBanco() {
		return banco;
	}

	public void setBanco(Banco banco) {
		this.banco = banco;
	}

	public String getNumeroAgencia() {
		return numeroAgencia;
	}

	public void setNumeroAgencia(String numeroAgencia) {
		this.numeroAgencia = numeroAgencia;
	}

	public String getNumeroConta() {
		return numeroConta;
	}

	public void setNumeroConta(String numeroConta) {
		this.numeroConta = numeroConta;
	}

	public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

}
