/*
 * Authentication reply with a status, status text, user name, email, an int admin flag and a user
 * id that may be null. toString prints all six fields.
 */
package br.com.solsaza.mobileserver.scom.login;

public class AutenticacaoCredenciadoResponse {
	
	public int statusTransacao;
	public String descricaoStatus;
	public String nomeUsuario;
	public String email;
	public int isAdmin;
	public Integer idUsuario;

	@Override
	public String toString() {
		return "AutenticacaoCredenciadoResponse [statusTransacao="
				+ statusTransacao + ", descricaoStatus=" + descricaoStatus
				+ ", nomeUsuario=" + nomeUsuario + ", email=" + email
				+ ", isAdmin=" + isAdmin + ", idUsuario=" + idUsuario
				+ "]";
	}
}
