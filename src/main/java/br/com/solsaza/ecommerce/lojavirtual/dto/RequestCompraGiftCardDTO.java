/*
 * Request for buying a gift card with buyer data, order, product, an int value and a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestCompraGiftCardDTO extends RequestLojaVirtualDTO {

private static final long serialVersionUID = -4777663330932194290L;
	
	/**
	 * New requests start with codigoTerminal 0 instead of null.
	 */
	public RequestCompraGiftCardDTO() {
		codigoTerminal = Long.valueOf(0);
	}

	public String celular;
	public String cpf;
	public String dataNasc;    
	public Long idPedido;
	public String checksum;
	public int produto;
	public int valor;
}
