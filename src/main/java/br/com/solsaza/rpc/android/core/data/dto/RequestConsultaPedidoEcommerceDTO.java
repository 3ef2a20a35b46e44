/*
 * Adds an order id, order hash and checksum to a store-request base type.
 */
package br.com.solsaza.rpc.android.core.data.dto;

/**
 * The parent is the br.com.valvodex RequestLojaVirtualDTO, not the class of the same name in this
 * package.
 */
public class RequestConsultaPedidoEcommerceDTO extends br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	
	public Long idPedido;
	public String hashPedido;
	public String checksum;	

}
