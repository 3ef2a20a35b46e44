/*
 * Adds a single checksum string to the RequestLojaVirtualDTO base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestConsultarOperadorasDTO extends RequestLojaVirtualDTO{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private, so only code in this package reads it directly, though Gson still
	 * serializes it by reflection.
	 */
	String checksum;
	
}
