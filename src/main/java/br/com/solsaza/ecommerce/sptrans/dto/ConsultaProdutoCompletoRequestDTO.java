/*
 * Request for a user's full product data for a card, carrying user id, card number, session hash
 * and checksum.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ConsultaProdutoCompletoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Long idUsuario;
	
	public Long numeroCartao;
	
	public String hashSessao = "";
	
	public String checksum = "";

}
