/*
 * Names an order by its Long id and adds a checksum, over the RequestLojaVirtualDTO base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestGeraBoletoPedidoDTO 
				extends RequestLojaVirtualDTO 
{
	private static final long serialVersionUID = -990680951127246032L;

	public Long idPedido;
	
	public String checksum;

}
