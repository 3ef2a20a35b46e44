/*
 * Serializable login request with terminal, email, password, checksum, operation and application
 * fields.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class ValidaLoginUsuarioRequest implements Serializable {

	public int codigoTerminal;

	public String email;
	public String senha;
	public String checksum;
	public int idOperacao;
	public int idAplicacao;

	
	/**
	 * Prints codigoTerminal, email, senha and checksum, but not idOperacao or idAplicacao.
	 */
	@Override
	public String toString() {
		return "ValidaLoginUsuarioRequest [codigoTerminal=" + codigoTerminal
				+ ", email=" + email + ", senha=" + senha + ", checksum="
				+ checksum + "]";
	}

	
	
}
