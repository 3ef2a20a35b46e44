/*
 * Describes a bank account used for transfers: account id, icon, bank id, beneficiary, branch,
 * account number and CPF. Every value is stored and returned as given through plain getters and
 * setters, with no checks.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class DadosTransfBancariaDTO {

	private Long idConta;

	private String icone;

	private Integer idBanco;

	private String favorecido;

	/**
	 * agencia and conta are Strings, so leading zeros and any separators are kept exactly as set.
	 */
	private String agencia;

	private String conta;

	private String cpf;

	public String getAgencia() {
		return this.agencia;
	}

	public String getConta() {
		return this.conta;
	}

	public String getCpf() {
		return this.cpf;
	}

	public String getFavorecido() {
		return this.favorecido;
	}

	public String getIcone() {
		return this.icone;
	}

	public Integer getIdBanco() {
		return this.idBanco;
	}

	public Long getIdConta() {
		return this.idConta;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setFavorecido(String favorecido) {
		this.favorecido = favorecido;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}

	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdConta(Long idConta) {
		this.idConta = idConta;
	}

	/**
	 * Leaves out icone and prints every other field; a null field shows as the text null.
	 */
	public String toString() {
		return "DadosTransfBancariaDTO [idConta=" + this.idConta + ", idBanco=" + this.idBanco + ", favorecido="
				+ this.favorecido + ", agencia=" + this.agencia + ", conta=" + this.conta + ", cpf=" + this.cpf + "]";
	}
}
