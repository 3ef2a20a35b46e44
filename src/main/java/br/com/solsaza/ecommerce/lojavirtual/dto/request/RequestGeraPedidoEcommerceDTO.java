/*
 * Order payload combining product, quantity and amount fields, card data, coordinates, bank
 * account data, session and order hashes and a checksum; every field is a boxed number or a string
 * and starts null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestGeraPedidoEcommerceDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Integer idProduto;

	public Integer cartaoDigitado;

	public Integer idTipoCartao;

	public Double latitude;

	public Double longitude;

	public String nomeFavorecido;

	public String agencia;

	public String conta;

	public Integer idBanco;

	public Integer quantidade;

	/**
	 * valor and valorTaxaConveniencia are Integer, so amounts held here carry no fractional part.
	 */
	public Integer valor;

	public Integer valorTaxaConveniencia;

	public Long numeroCartao;

	public Integer idFormaPagamento;

	public Integer salvarCartaoTransporte;

	public String hashSessao;

	public String hashPedido;

	public String checksum;

}
