/*
 * Password recovery response with the user's id, name and email, and enviouSms as a nullable
 * Integer rather than a boolean.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class UsuarioRecuperarSenhaResponse extends ResponseLojaVirtualDTO {
	private static final long serialVersionUID = 1936998947836454482L;
	public Long idUsuario;
	public String nomeUsuario;
	public String email;
	public Integer enviouSms;
}
