/*
 * Adds a nullable user id and a checksum string to the common RequestLojaVirtualDTO request
 * fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestFormasPagamentoDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -2750519183346053344L;

	public Long idUsuario;

	public String checksum;


}
