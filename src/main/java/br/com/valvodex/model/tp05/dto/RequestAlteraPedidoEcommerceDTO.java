/*
 * Order-change request adding order id, payee CPF, checksum and value to the shared request
 * fields.
 */
package br.com.valvodex.model.tp05.dto;

public class RequestAlteraPedidoEcommerceDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -2937639672922542680L;

	public Long idPedido;
	public String cpfFavorecido;
	public String checksum;
	public Integer valor;
	
}
