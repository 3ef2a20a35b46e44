/*
 * Pairs an order id with an operation code string and a checksum on top of the
 * RequestLojaVirtualDTO fields; all three start null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class IncluiCodOperacaoRequest extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -8288723096127146239L;


	public String checksum;

	public Long idPedido;

	public String codigoOperacao;

}
