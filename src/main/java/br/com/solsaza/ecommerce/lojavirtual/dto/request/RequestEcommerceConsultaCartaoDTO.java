package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Card lookup request for an e-commerce user.
 */
public class RequestEcommerceConsultaCartaoDTO extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;
		
	/** datachecksum este parametro sera utilizado na validacao do terminal*/
	public String hash = "";
	
	public long idUsuarioEcommerce;	
}
