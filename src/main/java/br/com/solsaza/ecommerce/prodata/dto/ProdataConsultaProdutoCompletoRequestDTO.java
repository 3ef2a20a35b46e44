/*
 * Request for a full product lookup by card number, with session hash and checksum text.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ProdataConsultaProdutoCompletoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	
	public String numeroCartao;
	
	/**
	 * Both hashSessao and checksum default to an empty string rather than null, while numeroCartao
	 * stays null until set.
	 */
	public String hashSessao="";
	
	public String checksum = "";

}
