package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Removes a stored bank card by user id and token id.
 */
public class RequestRemoveCartaoBancarioDTO extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = -2133421978501913576L;
	
	public int idUsuarioEcommerce;
		
	public long tokenId;
	
	/** datachecksum este parametro sera utilizado na validacao do terminal*/
	public String hash = "";
}
