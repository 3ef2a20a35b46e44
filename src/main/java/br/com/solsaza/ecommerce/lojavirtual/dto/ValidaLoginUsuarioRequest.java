/*
 * Login validation request with email, password, operation id, an empresa flag and a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ValidaLoginUsuarioRequest extends RequestLojaVirtualDTO {

	public String email;
	
	public String senha;
	
	public Integer idOperacao;
	
	public Boolean empresa;
	
	public String checksum;
	
	/**
	 * senha is left out of the log text, so the password never appears in toString output.
	 */
	@Override
	public String toString() {
		return "ValidaLoginUsuarioRequest [email=" + email + ", idOperacao=" + idOperacao + ", empresa=" + empresa + ", checksum=" + checksum +"]";
	}
}
