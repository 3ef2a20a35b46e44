/*
 * Response returning a user id with the email and mobile number as masked strings.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class UsuarioRecuperarDadosResponse extends ResponseLojaVirtualDTO{

	private static final long serialVersionUID = 1L;

	public Long idUsuario;

	public String emailMascarado;

	public String celularMascarado;
}
