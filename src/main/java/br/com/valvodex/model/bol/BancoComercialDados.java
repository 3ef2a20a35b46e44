/*
 * JPA entity for BANCO_COMERCIAL_DADOS, holding the settings that tie a BancoComercial to a
 * NegocioEmpresa and a Produto: agencia and conta with their check digits, carteira, two instrucao
 * texts, day counts and a tipo. The public constructor sets only banco, negocioEmpresa and tipo,
 * and everything else is filled through setters. negocioEmpresa has no setter, so it can only
 * change by building a new instance. id has neither a generator nor a setter, which leaves it null
 * for objects built with the public constructor. Equality, hashing and getIdentidade all depend on
 * that id.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "BANCO_COMERCIAL_DADOS")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class BancoComercialDados extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_BCOCDD_BCD")
	@Id
	@NotNull
	private Integer id;

	@JoinColumn(name = "ID_BCOCML_BCM", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	@Valid
	@NotNull
	private BancoComercial banco;

	@Column(name = "CD_AGENCI_BCD")
	private String agencia;

	@Column(name = "CD_DVAGEN_BCD")
	private String agenciaDigito;

	@Column(name = "DS_CARTEI_BCD")
	private String carteira;

	@Column(name = "CD_NUMECC_BCD")
	private String conta;

	@Column(name = "CD_DVNMCC_BCD")
	private String contaDigito;

	@Column(name = "DS_INSTR1_BCD")
	private String instrucao1;

	@Column(name = "DS_INSTR2_BCD")
	private String instrucao2;

	@Column(name = "NR_DIADOC_BCD")
	private Integer numeroDiasDocumento;

	@Column(name = "NR_DIAVEN_BCD")
	private Integer numeroDiasVencimento;

	@JoinColumn(name = "ID_PRODUT_PRO")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	@Fetch(FetchMode.SELECT)
	private Produto produto;

	/**
	 * Lazy, select-fetched and validated in cascade like produto. It is assigned only in the
	 * constructor.
	 */
	@JoinColumn(name = "ID_NEGEMP_NEM")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	@Fetch(FetchMode.SELECT)
	private NegocioEmpresa negocioEmpresa;

	/**
	 * Stored by enum constant name, so the column holds "B" or "T".
	 */
	@Column(name = "FL_TIPOCB_BCD")
	@Enumerated(value = EnumType.STRING)
	@NotNull
	private BancoComercialDadosTipoEnum tipo;

	/**
	 * Fixed at Boolean.FALSE with no setter. It uses the same "stringToBoolean" custom type and
	 * pt_BR parameter as BancoComercial.status.
	 */
	@Column(name = "FL_BCOCDD_BCD")
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private final Boolean status = Boolean.FALSE;

	/**
	 * No-arg constructor for the persistence provider. It leaves every field null except status.
	 */
	BancoComercialDados() {
		super();
	}

	public BancoComercialDados(BancoComercial banco, NegocioEmpresa negocioEmpresa,
			BancoComercialDadosTipoEnum tipo) {
		super();
		this.banco = banco;
		this.negocioEmpresa = negocioEmpresa;
		this.tipo = tipo;
	}

	public String getCarteira() {
		return carteira;
	}

	public void setCarteira(String carteira) {
		this.carteira = carteira;
	}

	public String getInstrucao1() {
		return instrucao1;
	}

	public void setInstrucao1(String instrucao1) {
		this.instrucao1 = instrucao1;
	}

	public String getInstrucao2() {
		return instrucao2;
	}

	public void setInstrucao2(String instrucao2) {
		this.instrucao2 = instrucao2;
	}

	public Integer getNumeroDiasDocumento() {
		return numeroDiasDocumento;
	}

	public void setNumeroDiasDocumento(Integer numeroDiasDocumento) {
		this.numeroDiasDocumento = numeroDiasDocumento;
	}

	public Integer getNumeroDiasVencimento() {
		return numeroDiasVencimento;
	}

	public void setNumeroDiasVencimento(Integer numeroDiasVencimento) {
		this.numeroDiasVencimento = numeroDiasVencimento;
	}

	public Integer getId() {
		return id;
	}

	public BancoComercial getBanco() {
		return banco;
	}

	public void setBanco(BancoComercial banco) {
		this.banco = banco;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getAgenciaDigito() {
		return agenciaDigito;
	}

	public void setAgenciaDigito(String agenciaDigito) {
		this.agenciaDigito = agenciaDigito;
	}

	public String getConta() {
		return conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public String getContaDigito() {
		return contaDigito;
	}

	public void setContaDigito(String contaDigito) {
		this.contaDigito = contaDigito;
	}

	public BancoComercialDadosTipoEnum getTipo() {
		return tipo;
	}

	public void setTipo(BancoComercialDadosTipoEnum tipo) {
		this.tipo = tipo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public Boolean getStatus() {
		return status;
	}

	/**
	 * Compares by id only, and the cast assumes object is a BancoComercialDados. If either id is
	 * null the result is false, so instances that have not been loaded from a row are never equal
	 * here.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade object) {
		BancoComercialDados other = (BancoComercialDados) object;
		if (id == null || other.getId() == null) {
			return false;
		}
		return id.equals(other.getId());
	}

	/**
	 * Adds id to the superclass hash, with null counting as 0. For example, h and id 7 give 31*h +
	 * 7.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return BancoComercialDados.class;
	}

	/**
	 * String.valueOf turns a null id into the text "null", so the list is never empty.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(id));
	}
}
