/*
 * Password change response returning the user id and the change date as a String.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class UsuarioTrocarSenhaResponse extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -2674776321133784842L;

	public Long idUsuario;

	public String dataAlteracaoSenha;
}
