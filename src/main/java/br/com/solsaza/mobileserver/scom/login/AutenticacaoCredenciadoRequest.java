/*
 * Request subclass with a terminal code, login, password and checksum, plus seven action constants
 * numbered 1 to 7.
 */
package br.com.solsaza.mobileserver.scom.login;

import br.com.solsaza.mobileserver.dto.Request;

public class AutenticacaoCredenciadoRequest extends Request {

	public static final int ACTION_LOGIN = 1;
	public static final int ACTION_LOGOUT = 2;
	public static final int ACTION_INSERT_USER = 3;
	public static final int ACTION_ALTER_PASSWORD = 4;
	public static final int ACTION_CANCEL_USER = 5;
	public static final int ACTION_UNLOCK_USER = 6;
	public static final int ACTION_VALIDATE_MASTER_PASSWORD = 7;

	public long codigoTerminal;	
	public String login;	
	public String password;
	public String checksum;
	
	@Override
	public String toString() {
		// The password is replaced by a fixed run of asterisks, so logs show neither the password
		// nor its length.
		return "AutenticacaoCredenciadoRequest [codigoTerminal="+ codigoTerminal 
		+ ", login=" + login 		
		+ ", password=******"
		+ ", checksum=" + checksum
		+ "]";
	}
}
