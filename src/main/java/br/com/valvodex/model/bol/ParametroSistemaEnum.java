/*
 * Names the known system parameters and their stored name text.
 */
package br.com.valvodex.model.bol;

public enum ParametroSistemaEnum {
	/**
	 * The string passed here is the parameter name text that getNome returns.
	 */
	PASSWORD_PORTAL("PASSWORD PORTAL");

	private final String nome;

	private ParametroSistemaEnum(final String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

}
