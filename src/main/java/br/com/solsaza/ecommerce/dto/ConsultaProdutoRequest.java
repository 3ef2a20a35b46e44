/*
 * A Serializable request that carries a number and an optional Integer network code.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class ConsultaProdutoRequest implements Serializable {
	
	private static final long serialVersionUID = 542458925273128660L;
	
	/**
	 * This constraint is checked only when a Bean Validation validator runs on the object, so
	 * plain construction still allows null.
	 */
	@NotNull
	private String numero;
	private Integer rede;
	public Integer getRede() {
		return rede;
	}

	public void setRede(final Integer rede) {
		this.rede = rede;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(final String numero) {
		this.numero = numero;
	}

}
