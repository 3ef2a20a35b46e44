/*
 * Response returning a user's id, name and email, adding nothing beyond these fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class UsuarioRecuperaNomeResponse extends ResponseLojaVirtualDTO{

	private static final long serialVersionUID = 7192202468112067843L;

	public Long idUsuario;

	public String nomeUsuario;

	public String email;
}
