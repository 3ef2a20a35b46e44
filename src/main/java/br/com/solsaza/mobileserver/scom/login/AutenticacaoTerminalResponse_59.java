/*
 * Reply carrying a status, user name, email, boolean admin flag, String user id, message code, and
 * the terminal's sequence and code.
 */
package br.com.solsaza.mobileserver.scom.login;

public class AutenticacaoTerminalResponse_59 {
	
	public int statusTransacao;
	public String descricaoStatus;
	public boolean isAdmin;
	public String nomeUsuario;
	public int codigoMensagem;
	public String idUsuario;
	public int sequencialTerminal;
	public String email;
	public long codigoTerminal;
}
