/*
 * Adds email, user name, user id and an enviouSms value to ResponseLojaVirtualDTO.
 */
package br.com.solsaza.rpc.android.core.dto;

public class UsuarioRecuperarSenhaResponse extends ResponseLojaVirtualDTO {

	public String email;
	public String nomeUsuario;
	public Integer idUsuario;
	public Integer enviouSms;

}
