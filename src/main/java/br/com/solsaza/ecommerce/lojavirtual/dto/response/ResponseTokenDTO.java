/*
 * Response pairing an order id with a token, built either empty or from both values.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseTokenDTO extends ResponseLojaVirtualDTO {

	public ResponseTokenDTO() {
	}

	public ResponseTokenDTO(Long idPedido, String token) {
		super();
		this.idPedido = idPedido;
		this.token = token;
	}

	private static final long serialVersionUID = 1L;

	public Long idPedido;
	public String token;
	
	@Override
	public String toString() {
		// Lists only idPedido and token; the inherited status and error fields are left out.
		return "ResponseTokenDTO [idPedido=" + idPedido + ", token=" + token + "]";
	}

}
