/*
 * Holds a user-creation request as public mutable fields in a Serializable class. The terminal
 * code and application id are ints, and the other values, the date of birth included, are kept as
 * strings. toString renders all ten fields in declaration order.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class CriarUsuarioRequest implements Serializable {

	public int codigoTerminal;
	public int idAplicacao;
	public String nome;
	public String email;
	public String cpf;
	public String ddd;
	public String celular;
	public String dataNascimento;
	public String senha;
	public String checksum;

	@Override
	public String toString() {
		return "CriarUsuarioRequest [codigoTerminal=" + codigoTerminal + ", idAplicacao=" + idAplicacao + ", nome="
				+ nome + ", email=" + email + ", cpf=" + cpf + ", ddd=" + ddd + ", celular=" + celular
				+ ", dataNascimento=" + dataNascimento + ", senha=" + senha + ", checksum=" + checksum + "]";
	}

}
