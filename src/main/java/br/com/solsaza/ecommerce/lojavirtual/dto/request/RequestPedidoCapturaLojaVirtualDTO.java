/*
 * Carries a checksum, an order hash and an Integer terminal code over RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestPedidoCapturaLojaVirtualDTO 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;

	public String checksum;

	public String hashPedido;	
	
	/**
	 * This Integer field hides the inherited codigoTerminal: code typed as this class reads this
	 * field, while code typed as RequestLojaVirtualDTO reads the parent's.
	 */
	public Integer codigoTerminal;

}
