package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Login request carrying the session hash.
 */
public class RequestLoginLojaVirtualDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	/** hash sessao Validar se usuario esta na mesma sessao? */
	public String hashSessaoLogin;

	/**
	 * The constructor sets the session hash to empty, so a new instance never holds null here.
	 */
	public RequestLoginLojaVirtualDTO() {
		this.hashSessaoLogin = "";
	}

}
