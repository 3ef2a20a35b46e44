package br.com.solsaza.util.sftp;

/**
 * Connection credentials read directly by the senders.
 */
public class SftpUser {
	
	/**
	 * Senha
	 */
	public String senha;

	/**
	 * Usuário no formato usuario@host:porta
	 */
	public String usuario;

}
