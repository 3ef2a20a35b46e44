/*
 * JPA entity for the bank details of a Loja, stored in LOJA_DADO_BANCARIO with a many-to-one link
 * to the store. The named query returns every row for a given :idLoja, so a store may have
 * several. Ids come from the SQ_ID_LOJA_DADO_BANCARIO sequence. The bank code and bank name
 * getters turn null into an empty string; the other getters return the stored value as is.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries(@NamedQuery(name = LojaDadoBancario.FIND_DADOS_BANCARIO_BY_LOJA, query = "Select b from LojaDadoBancario b where b.loja.idLoja=:idLoja"))
@Table(name = "LOJA_DADO_BANCARIO")
public class LojaDadoBancario implements Serializable {

	/**
	 * Named query names share one space across the persistence unit, so this unprefixed name must
	 * not clash with any other entity's query.
	 */
	public static final String FIND_DADOS_BANCARIO_BY_LOJA = "findDadosBancarioByLoja";

	private static final long serialVersionUID = -2453229982736688581L;

	@Column(name = "CODIGO_AGENCIA", nullable = false)
	private String codigoAgencia;

	@Column(name = "CODIGO_BANCO", nullable = false)
	private String codigoBanco;

	@Column(name = "DIGITO_VERIFICADOR_AGENCIA")
	private String digitoVerificadorAgencia;

	@Column(name = "DIGITO_VERIFICADOR_CONTA")
	private String digitoVerificadorConta;

	/**
	 * A primitive long, so an unsaved instance has id 0 rather than null. The sequence uses
	 * allocationSize 1, so each insert fetches a new value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@Column(name = "ID_LOJA_DADO_BANCARIO")
	@SequenceGenerator(allocationSize = 1, name = "GENERATOR", sequenceName = "SQ_ID_LOJA_DADO_BANCARIO")
	private long idLojaDadoBancario;

	/**
	 * Joins on LOJA's ID_LOJALJ_LOJ column; no nullable constraint is declared here.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ")
	private Loja loja;

	@Column(name = "NOME_BANCO", nullable = false)
	private String nomeBanco;

	@Column(name = "NUMERO_CONTA")
	private String numeroConta;

	public long getIdLojaDadoBancario() {
		return idLojaDadoBancario;
	}

	public void setIdLojaDadoBancario(long idLojaDadoBancario) {
		this.idLojaDadoBancario = idLojaDadoBancario;
	}

	public Loja getLoja() {
		return loja;
	}

	public void setLoja(Loja loja) {
		this.loja = loja;
	}

	/**
	 * Returns "" instead of null, for example before the required column has been set, so callers
	 * can concatenate or compare without a null check.
	 */
	public String getCodigoBanco() {
		return (codigoBanco != null ? codigoBanco : "");
	}

	public void setCodigoBanco(String codigoBanco) {
		this.codigoBanco = codigoBanco;
	}

	/**
	 * Same null-to-empty rule as getCodigoBanco.
	 */
	public String getNomeBanco() {
		return (nomeBanco != null ? nomeBanco : "");
	}

	public void setNomeBanco(String nomeBanco) {
		this.nomeBanco = nomeBanco;
	}

	/**
	 * Returns the stored value, which may be null, unlike the bank code and name getters.
	 */
	public String getCodigoAgencia() {
		return codigoAgencia;
	}

	public void setCodigoAgencia(String codigoAgencia) {
		this.codigoAgencia = codigoAgencia;
	}

	public String getDigitoVerificadorAgencia() {
		return digitoVerificadorAgencia;
	}

	public void setDigitoVerificadorAgencia(String digitoVerificadorAgencia) {
		this.digitoVerificadorAgencia = digitoVerificadorAgencia;
	}

	public String getNumeroConta() {
		return numeroConta;
	}

	public void setNumeroConta(String numeroConta) {
		this.numeroConta = numeroConta;
	}

	public String getDigitoVerificadorConta() {
		return digitoVerificadorConta;
	}

	public void setDigitoVerificadorConta(String digitoVerificadorConta) {
		this.digitoVerificadorConta = digitoVerificadorConta;
	}
}
