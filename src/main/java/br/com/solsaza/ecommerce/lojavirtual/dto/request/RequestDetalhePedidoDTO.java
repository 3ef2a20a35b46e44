/*
 * Carries a user id and a checksum over the RequestLojaVirtualDTO base fields; both start null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestDetalhePedidoDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 8682763925454000892L;

	public Long idUsuario;

	public String checksum;


}
