/*
 * Password recovery request with email, token, new password, checksum and an int acao that
 * defaults to 0.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioRecuperarSenhaRequest extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1936998947836454482L;
	public String email;
	public String token;
	public int acao;
	public String checksum;
	public String senha;
}
