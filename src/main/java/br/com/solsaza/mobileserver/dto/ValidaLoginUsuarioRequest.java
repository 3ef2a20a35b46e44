/*
 * Holds a login-check request: the terminal code, email, password and checksum as public fields,
 * with a toString that renders all four.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ValidaLoginUsuarioRequest implements Serializable {

	public int codigoTerminal;
	public String email;
	public String senha;
	public String checksum;

	@Override
	public String toString() {
		return "ValidaLoginUsuarioRequest [codigoTerminal=" + codigoTerminal
				+ ", email=" + email + ", senha=" + senha + ", checksum="
				+ checksum + "]";
	}
}
