/*
 * Request validating an NFC top-up on the bus, identified by idPedido with a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ValidarRecargaNFCNoOnibusRequest extends RequestLojaVirtualDTO {

	
	private static final long serialVersionUID = -3865735808813072948L;
	public Long idPedido;
	public String checksum;
	
}
