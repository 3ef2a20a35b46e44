/*
 * Serializable record of a payee saved by a user, holding account data, descricao and contact
 * fields (email, telefone, aleatoria). It points to the owning user through idEcomerceUsuario
 * rather than an object reference. All members are plain accessors except isAtivo, which reads the
 * flag.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

public class EcomerceUsuarioFavorecido  implements Serializable {
	
	/**
	 * Serialized instances stay readable only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String agencia;

	private String aleatoria;

	private String conta;

	private String cpfCnpj;

	private String descricao;

	private String email;

	private String favorecido;

	private String flagAtivo;

	private String flagTipoOrigem;

	private Long id;

	private Integer idBanco;

	/**
	 * Holds only the numeric user key; loading the EcomerceUsuario itself is left to the caller.
	 */
	private Long idEcomerceUsuario;

	private String telefone;


	public String getAgencia() {
		return agencia;
	}


	public String getAleatoria() {
		return aleatoria;
	}


	public String getConta() {
		return conta;
	}


	public String getCpfCnpj() {
		return cpfCnpj;
	}


	public String getDescricao() {
		return descricao;
	}


	public String getEmail() {
		return email;
	}


	public String getFavorecido() {
		return favorecido;
	}


	public String getFlagAtivo() {
		return flagAtivo;
	}


	public String getFlagTipoOrigem() {
		return flagTipoOrigem;
	}


	public Long getId() {
		return id;
	}


	public Integer getIdBanco() {
		return idBanco;
	}


	public Long getIdEcomerceUsuario() {
		return this.idEcomerceUsuario;
	}


	public String getTelefone() {
		return telefone;
	}


	public Boolean isAtivo() {
		// Although it returns a boxed Boolean, the result is never null: only "S"/"s" is true, and
		// getFlagAtivo still returns the raw string.
		return "S".equalsIgnoreCase(flagAtivo);
	}


	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}


	public void setAleatoria(String aleatoria) {
		this.aleatoria = aleatoria;
	}


	public void setConta(String conta) {
		this.conta = conta;
	}


	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}


	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}


	public void setEmail(String email) {
		this.email = email;
	}


	public void setFavorecido(String favorecido) {
		this.favorecido = favorecido;
	}


	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}


	public void setFlagTipoOrigem(String flagTipoOrigem) {
		this.flagTipoOrigem = flagTipoOrigem;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}


	public void setIdEcomerceUsuario(Long idEcomerceUsuario) {
		this.idEcomerceUsuario = idEcomerceUsuario;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

}
