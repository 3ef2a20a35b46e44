/*
 * Response that wraps a single string payload alongside the inherited status and error fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseMobileServerDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -8669526200666296745L;

	public String payload;

}
