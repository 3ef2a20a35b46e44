/*
 * Wraps a uri string and a raw payLoad string on the RequestLojaVirtualDTO base; the payload is
 * kept as text, unparsed.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestMobileServerDTO extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 3904493554206916080L;

	public String uri;
	
	public String payLoad;    
}
