/*
 * Request linking a user by email, CPF and Apple id with a checksum; unlike CriarUsuarioRequest,
 * cpf is a public field stored as given.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import java.io.Serializable;

public class VincularUsuarioRequest extends RequestLojaVirtualDTO implements Serializable{
	
	public String email;
	public String cpf;
	public String idApple;
	public String checksum;

	@Override
	public String toString() {
		return "VincularUsuarioRequest [email=" + email + ", cpf=" + cpf + ", idApple=" + idApple + ", checksum=" + checksum +"]";
	}

}
