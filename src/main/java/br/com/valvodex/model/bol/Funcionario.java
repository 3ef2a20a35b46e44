/*
 * Holds an employee's personal record: name, CPF, RG with issuer, digit and issue date, birth
 * date, parents' names, CNS number, e-mail, marital status, sex and three phone pairs of area code
 * and number. Most text fields carry Hibernate Validator @Length limits, which apply when
 * validation runs. Equality and hashing rest on the Long id. getIdentidade reports the id as text
 * together with the name. The constructors fill only the id, the name or the CPF in fixed pairings
 * and leave every other field null.
 */
package br.com.valvodex.model.bol;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.hibernate.validator.constraints.Length;

public class Funcionario extends AbstractEntidade {

	private static final long serialVersionUID = 8317832764837849690L;
	/**
	 * cdSiccqaFunc is capped at 20 characters when validation runs.
	 */
	@Length(max = 20)
	private String cdSiccqaFunc;
	/**
	 * Eleven characters fit the digits of a CPF with no punctuation, so a formatted value with
	 * dots and a dash would exceed the limit.
	 */
	@Length(max = 11)
	private String cpf;
	/**
	 * These LocalDate fields carry no time or zone, unlike the Calendar dates used in Fluxo.
	 */
	private LocalDate dataEmissaoRg;
	private LocalDate dataNascimento;
	/**
	 * The area codes for the residential, mobile and commercial numbers are each limited to 3
	 * characters, and each pairs with a 10-character numero field below.
	 */
	@Length(max = 3)
	private String ddd;
	@Length(max = 3)
	private String dddCel;
	@Length(max = 3)
	private String dddCom;
	@Length(max = 2)
	private String digitoRg;
	@Length(max = 50)
	private String email;
	@Length(max = 10)
	private String emissorRg;
	/**
	 * Boxed Character, so the value can stay null; the shown code gives no meaning to any
	 * particular letter.
	 */
	private Character estadoCivil;
	/**
	 * A Long id, unlike the Integer ids of Fluxo and FluxoDetalhe; hashCode below narrows it to
	 * int.
	 */
	private Long id;
	@Length(max = 50)
	private String nome;
	@Length(max = 50)
	private String nomeDaMae;
	@Length(max = 50)
	private String nomeDoPai;
	@Length(max = 10)
	private String numeroCel;
	/**
	 * The CNS number is limited to 15 characters, as is rg below.
	 */
	@Length(max = 15)
	private String numeroCns;
	@Length(max = 10)
	private String numeroCom;
	@Length(max = 10)
	private String numeroRes;
	@Length(max = 15)
	private String rg;
	private Character sexo;
	@Length(max = 2)
	private String ufEmissao;

	/**
	 * Construtor vazio.
	 */
	public Funcionario() {
	}

	@Override
	protected boolean doEquals(AbstractEntidade outroObj) {
		Funcionario outro = (Funcionario) outroObj;
		// Returns false when either id is null, so employees built only from a name, or from a
		// name and CPF, never match one another here.
		if (this.id != null && outro.getId() != null) {
			return (this.id.equals(outro.getId()));
		}

		return false;
	}

	/**
	 * Cria uma nova instanciada de <code>Funcionario</code> e configura as suas propriedades.
	 * 
	 * @param id
	 */
	public Funcionario(final Long id) {
		// Sets only the id, which is enough for equality and hashing to work on this instance.
		this.id = id;
	}

	/**
	 * Cria uma nova instanciada de <code>Funcionario</code> e configura as suas propriedades.
	 * 
	 * @param id
	 * @param nome
	 */
	public Funcionario(final Long id, final String nome) {
		this.id = id;
		this.nome = nome;
	}

	/**
	 * Cria uma nova instanciada de <code>Funcionario</code> e configura as suas propriedades.
	 * 
	 * @param nome
	 */
	public Funcionario(final String nome) {
		this.nome = nome;
	}

	/**
	 * Cria uma nova instanciada de <code>Funcionario</code> e configura as suas propriedades.
	 * 
	 * @param nome
	 * @param cpf
	 */
	public Funcionario(final String nome, final String cpf) {
		// Sets no id, so this instance cannot equal another through doEquals until setId is
		// called.
		this.nome = nome;
		this.cpf = cpf;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Funcionario.class;
	}

	/**
	 * @return the cdSiccqaFunc
	 */
	public String getCdSiccqaFunc() {
		return this.cdSiccqaFunc;
	}

	/**
	 * @return the cpf
	 */
	public String getCpf() {
		return this.cpf;
	}

	/**
	 * @return the dataEmissaoRg
	 */
	public LocalDate getDataEmissaoRg() {
		return this.dataEmissaoRg;
	}

	/**
	 * @return the dataNascimento
	 */
	public LocalDate getDataNascimento() {
		return this.dataNascimento;
	}

	/**
	 * @return the ddd
	 */
	public String getDdd() {
		return this.ddd;
	}

	/**
	 * @return the dddCel
	 */
	public String getDddCel() {
		return this.dddCel;
	}

	/**
	 * @return the dddCom
	 */
	public String getDddCom() {
		return this.dddCom;
	}

	/**
	 * @return the digitoRg
	 */
	public String getDigitoRg() {
		return this.digitoRg;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return this.email;
	}

	/**
	 * @return the emissorRg
	 */
	public String getEmissorRg() {
		return this.emissorRg;
	}

	/**
	 * @return the estadoCivil
	 */
	public Character getEstadoCivil() {
		return estadoCivil;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return this.id;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null" rather than a null entry. The list
		// from Arrays.asList has a fixed size, so callers cannot add or remove items.
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return this.nome;
	}

	/**
	 * @return the nomeDaMae
	 */
	public String getNomeDaMae() {
		return this.nomeDaMae;
	}

	/**
	 * @return the nomeDoPai
	 */
	public String getNomeDoPai() {
		return this.nomeDoPai;
	}

	/**
	 * @return the numeroCel
	 */
	public String getNumeroCel() {
		return this.numeroCel;
	}

	/**
	 * @return the numeroCns
	 */
	public String getNumeroCns() {
		return this.numeroCns;
	}

	/**
	 * @return the numeroCom
	 */
	public String getNumeroCom() {
		return this.numeroCom;
	}

	/**
	 * @return the numeroRes
	 */
	public String getNumeroRes() {
		return this.numeroRes;
	}

	/**
	 * @return the rg
	 */
	public String getRg() {
		return this.rg;
	}

	/**
	 * @return the sexo
	 */
	public Character getSexo() {
		return this.sexo;
	}

	/**
	 * @return the ufEmissao
	 */
	public String getUfEmissao() {
		return this.ufEmissao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// intValue keeps only the low 32 bits, so ids 1 and 4294967297 add the same amount to the
		// hash; doEquals still tells them apart.
		result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
		return result;
	}

	/**
	 * @param cdSiccqaFunc the cdSiccqaFunc to set
	 */
	public void setCdSiccqaFunc(final String cdSiccqaFunc) {
		this.cdSiccqaFunc = cdSiccqaFunc;
	}

	/**
	 * @param cpf the cpf to set
	 */
	public void setCpf(final String cpf) {
		this.cpf = cpf;
	}

	/**
	 * @param dataEmissaoRg the dataEmissaoRg to set
	 */
	public void setDataEmissaoRg(final LocalDate dataEmissaoRg) {
		this.dataEmissaoRg = dataEmissaoRg;
	}

	/**
	 * @param dataNascimento the dataNascimento to set
	 */
	public void setDataNascimento(final LocalDate dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	/**
	 * @param ddd the ddd to set
	 */
	public void setDdd(final String ddd) {
		this.ddd = ddd;
	}

	/**
	 * @param dddCel the dddCel to set
	 */
	public void setDddCel(final String dddCel) {
		this.dddCel = dddCel;
	}

	/**
	 * @param dddCom the dddCom to set
	 */
	public void setDddCom(final String dddCom) {
		this.dddCom = dddCom;
	}

	/**
	 * @param digitoRg the digitoRg to set
	 */
	public void setDigitoRg(final String digitoRg) {
		this.digitoRg = digitoRg;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * @param emissorRg the emissorRg to set
	 */
	public void setEmissorRg(final String emissorRg) {
		this.emissorRg = emissorRg;
	}

	/**
	 * @param estadoCivil the estadoCivil to set
	 */
	public void setEstadoCivil(final Character estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final Long id) {
		// Changing the id changes hashCode, so an instance should not be given a new id while it
		// sits in a hash-based collection.
		this.id = id;
	}

	/**
	 * @param nome the nome to set
	 */
	public void setNome(final String nome) {
		this.nome = nome;
	}

	/**
	 * @param nomeDaMae the nomeDaMae to set
	 */
	public void setNomeDaMae(final String nomeDaMae) {
		this.nomeDaMae = nomeDaMae;
	}

	/**
	 * @param nomeDoPai the nomeDoPai to set
	 */
	public void setNomeDoPai(final String nomeDoPai) {
		this.nomeDoPai = nomeDoPai;
	}

	/**
	 * @param numeroCel the numeroCel to set
	 */
	public void setNumeroCel(final String numeroCel) {
		this.numeroCel = numeroCel;
	}

	/**
	 * @param numeroCns the numeroCns to set
	 */
	public void setNumeroCns(final String numeroCns) {
		this.numeroCns = numeroCns;
	}

	/**
	 * @param numeroCom the numeroCom to set
	 */
	public void setNumeroCom(final String numeroCom) {
		this.numeroCom = numeroCom;
	}

	/**
	 * @param numeroRes the numeroRes to set
	 */
	public void setNumeroRes(final String numeroRes) {
		this.numeroRes = numeroRes;
	}

	/**
	 * @param rg the rg to set
	 */
	public void setRg(final String rg) {
		this.rg = rg;
	}

	/**
	 * @param sexo the sexo to set
	 */
	public void setSexo(final Character sexo) {
		this.sexo = sexo;
	}

	/**
	 * @param ufEmissao the ufEmissao to set
	 */
	public void setUfEmissao(final String ufEmissao) {
		this.ufEmissao = ufEmissao;
	}

}
