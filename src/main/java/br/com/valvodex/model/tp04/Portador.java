/*
 * Mutable serializable record of a Portador: personal data, address, phone, login data and a set
 * of permission flags. Several yes/no attributes are stored as strings and read through is-methods
 * that treat only "S" as true, while the three saldo permissions are primitive booleans. The class
 * defines no equals or hashCode, so two instances compare by identity even when every field
 * matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

public class Portador implements Serializable {

	/**
	 * Lookup names exposed as constants so callers can refer to the by-id and by-CPF queries by
	 * name.
	 */
	public static final String FIND_BY_ID = "Portador.findById";

	public static final String FIND_BY_CPF = "Portador.findByCPF";

	private static final long serialVersionUID = 1920792944585458159L;

	/**
	 * Read as a boolean by isAtivo, which counts only "S" as true; getAtivo returns the raw
	 * string, including null.
	 */
	private String ativo;

	private String bairro;

	private String cep;

	private String cidade;

	private String complemento;

	private Date dataNascimento;

	private String email;

	private String estado;

	/**
	 * Has no boolean reader, so callers must read the raw string themselves.
	 */
	private String fumante;

	private Integer idCargo;

	private Integer idCentroCusto;

	private Integer idDepartamento;

	private Integer idLoja;

	private Integer idPortador;

	private Integer idUsuario;

	/**
	 * Unlike ativo, movimentoReembolso and usaMoedeiro, this flag has no is-method, so its raw
	 * string is all callers get.
	 */
	private String liberado;

	private String logradouro;

	private String movimentoReembolso;

	private String nome;

	private String nomeAbreviado;

	private String nomeMae;

	private Integer numero;

	private String numeroCPF;

	private String numeroDDD;

	private String numeroRG;

	private String numeroTelefone;

	private String senha;

	private String usaMoedeiro;

	/**
	 * Boxed, so an unset count reads as null rather than 0.
	 */
	private Integer vezesErrouSenha;

	/**
	 * These primitive booleans default to false, so a Portador whose saldo setters are never
	 * called is denied all three options.
	 */
	private boolean podeUsarSaldoPre;
	
	private boolean podeUsarSaldoPreLoja;

	private boolean podeUsarSaldoPos;

	public String getAtivo() {
		return ativo;
	}

	public String getBairro() {
		return bairro;
	}

	public String getCep() {
		return cep;
	}

	public String getCidade() {
		return cidade;
	}

	public String getComplemento() {
		return complemento;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public String getEmail() {
		return email;
	}

	public String getEstado() {
		return estado;
	}

	public String getFumante() {
		return fumante;
	}

	public Integer getIdCargo() {
		return idCargo;
	}

	public Integer getIdCentroCusto() {
		return idCentroCusto;
	}

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public Integer getIdPortador() {
		return idPortador;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public String getLiberado() {
		return liberado;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public String getMovimentoReembolso() {
		return movimentoReembolso;
	}

	public String getNome() {
		return nome;
	}

	public String getNomeAbreviado() {
		return nomeAbreviado;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public Integer getNumero() {
		return numero;
	}

	public String getNumeroCPF() {
		return numeroCPF;
	}

	public String getNumeroDDD() {
		return numeroDDD;
	}

	public String getNumeroRG() {
		return numeroRG;
	}

	public String getNumeroTelefone() {
		return numeroTelefone;
	}

	public String getSenha() {
		return senha;
	}

	public String getUsaMoedeiro() {
		return usaMoedeiro;
	}

	public Integer getVezesErrouSenha() {
		return vezesErrouSenha;
	}

	public boolean isAtivo() {
		// Putting the constant first makes a null ativo read as false instead of throwing
		// NullPointerException; a lowercase "s" also reads as false.
		return "S".equals(ativo);
	}

	public boolean isMovimentaReembolso() {
		// Same rule as isAtivo: only the exact string "S" gives true, and null gives false.
		return "S".equals(movimentoReembolso);
	}

	public boolean isPodeUsarSaldoPos() {
		return podeUsarSaldoPos;
	}

	public boolean isPodeUsarSaldoPre() {
		return podeUsarSaldoPre;
	}
	
	public boolean isPodeUsarSaldoPreLoja() {
		return podeUsarSaldoPreLoja;
	}

	public boolean isUsaMoedeiro() {
		// Same rule as isAtivo: only the exact string "S" gives true, and null gives false.
		return "S".equals(usaMoedeiro);
	}

	/**
	 * Stores the string without checking it; isAtivo turns true only when this is exactly "S".
	 */
	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setFumante(String fumante) {
		this.fumante = fumante;
	}

	public void setIdCargo(Integer idCargo) {
		this.idCargo = idCargo;
	}

	public void setIdCentroCusto(Integer idCentroCusto) {
		this.idCentroCusto = idCentroCusto;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setLiberado(String liberado) {
		this.liberado = liberado;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	/**
	 * Stored as given; isMovimentaReembolso reads it as true only when it is exactly "S".
	 */
	public void setMovimentoReembolso(String movimentoReembolso) {
		this.movimentoReembolso = movimentoReembolso;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setNomeAbreviado(String nomeAbreviado) {
		this.nomeAbreviado = nomeAbreviado;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public void setNumeroCPF(String numeroCPF) {
		this.numeroCPF = numeroCPF;
	}

	public void setNumeroDDD(String numeroDDD) {
		this.numeroDDD = numeroDDD;
	}

	public void setNumeroRG(String numeroRG) {
		this.numeroRG = numeroRG;
	}

	public void setNumeroTelefone(String numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
	}

	public void setPodeUsarSaldoPos(boolean podeUsarSaldoPos) {
		this.podeUsarSaldoPos = podeUsarSaldoPos;
	}

	public void setPodeUsarSaldoPre(boolean podeUsarSaldoPre) {
		this.podeUsarSaldoPre = podeUsarSaldoPre;
	}
	
	public void setPodeUsarSaldoPreLoja(boolean podeUsarSaldoPreLoja) {
		this.podeUsarSaldoPreLoja = podeUsarSaldoPreLoja;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	/**
	 * Stored as given; isUsaMoedeiro reads it as true only when it is exactly "S".
	 */
	public void setUsaMoedeiro(String usaMoedeiro) {
		this.usaMoedeiro = usaMoedeiro;
	}

	/**
	 * Stores the count as given, null included, with no range check.
	 */
	public void setVezesErrouSenha(Integer vezesErrouSenha) {
		this.vezesErrouSenha = vezesErrouSenha;
	}
}
