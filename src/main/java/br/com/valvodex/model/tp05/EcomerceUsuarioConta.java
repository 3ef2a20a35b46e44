/*
 * Plain holder for a user's bank account data: agency, account, document number and holder name.
 * The bank is kept both as an EcommerceBanco reference and as idBanco, and nothing here keeps the
 * two in step. flAtivo stays a raw string; isAtivo reads it as a boolean.
 */
package br.com.valvodex.model.tp05;

public class EcomerceUsuarioConta {


	private String agencia;
	private EcommerceBanco banco;
	private String conta;
	private String cpfCnpj;

	private String favorecido;

	private String flAtivo;

	private Long id;

	private Integer idBanco;
	private Long idUsuario;

	public String getAgencia() {
		return agencia;
	}


	public EcommerceBanco getBanco() {
		return banco;
	}

	public String getConta() {
		return conta;
	}


	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public String getFavorecido() {
		return favorecido;
	}

	public String getFlAtivo() {
		return flAtivo;
	}

	public Long getId() {
		return this.id;
	}

	public Integer getIdBanco() {
		return idBanco;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}
	public boolean isAtivo() {
		// Only "S"/"s" counts as active. Null, or a value such as "1" passed to setFlAtivo, reads
		// inactive.
		return "S".equalsIgnoreCase(this.flAtivo);
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setBanco(EcommerceBanco banco) {
		this.banco = banco;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}


	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}


	public void setFavorecido(String favorecido) {
		this.favorecido = favorecido;
	}

	public void setFlAtivo(String flAtivo) {
		this.flAtivo = flAtivo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}



}
