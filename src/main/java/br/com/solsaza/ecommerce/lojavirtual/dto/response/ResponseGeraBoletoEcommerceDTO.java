/*
 * Response returned when a boleto is generated, carrying the order id, the boleto id and its
 * linhaDigitavel.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseGeraBoletoEcommerceDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Long idPedido;

	public Integer idBoleto;

	public String linhaDigitavel;

}
