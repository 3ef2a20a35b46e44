/*
 * Extends RequestLojaVirtualDTO with email, application, action, checksum, token and password
 * fields.
 */
package br.com.solsaza.rpc.android.core.dto;

public class UsuarioRecuperarSenhaRequest extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1936998947836454482L;
	
	public String email;
	public int idAplicacao;
	public int acao;
	public String checksum;
	public String token;
	public String senha;
	
}
