/*
 * Request holding a CEP to look up plus a checksum; cep is private behind accessors, while
 * checksum is public and also has accessors.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class BuscarCepRequest extends RequestLojaVirtualDTO {
	
	private String cep;
	public String checksum;
	
	public String getCep() {
		return cep;
	}
	public void setCep(final String cep) {
		this.cep = cep;
	}
	public String getChecksum() {
		return checksum;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
}
