/*
 * Holds the four values of a login request (identification, password, terminal code and
 * application id) in a Serializable bean with getters and setters, each field marked @NotNull.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class LoginRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotNull
	private String identificacao;

	@NotNull
	private String senha;

	@NotNull
	private Long codigoTerminal;

	@NotNull
	private Integer idAplicacao;

	LoginRequest() {
	}

	public LoginRequest(String identificacao, String senha,
			Long codigoTerminal, Integer idAplicacao) {
		this.identificacao = identificacao;
		this.senha = senha;
		this.codigoTerminal = codigoTerminal;
		this.idAplicacao = idAplicacao;
	}

	public String getIdentificacao() {
		return identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public Long getCodigoTerminal() {
		return codigoTerminal;
	}

	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public Integer getIdAplicacao() {
		return idAplicacao;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}
}
