/*
 * Response to an accredited purchase that adds a nullable processing-control id and a primitive
 * transaction id that defaults to zero.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class CredenciadoCompraResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -261493678356979780L;

	
	public Long idControleProcessamento;

	public long idTransacao;
	

}
