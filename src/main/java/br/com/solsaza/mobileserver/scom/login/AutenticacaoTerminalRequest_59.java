/*
 * Request subclass with a terminal code, sequence and token, login credentials, master and
 * auxiliary passwords, a replacement password and a checksum, plus seven action constants numbered
 * 1 to 7.
 */
package br.com.solsaza.mobileserver.scom.login;

import br.com.solsaza.mobileserver.dto.Request;

public class AutenticacaoTerminalRequest_59 extends Request {
	public static final int ACTION_LOGIN = 1;
	public static final int ACTION_LOGOUT = 2;
	public static final int ACTION_INSERT_USER = 3;
	public static final int ACTION_ALTER_PASSWORD = 4;
	public static final int ACTION_CANCEL_USER = 5;
	public static final int ACTION_UNLOCK_USER = 6;
	public static final int ACTION_VALIDATE_MASTER_PASSWORD = 7;	
	
	public long codigoTerminal;	
	public int sequencialTerminal;
	public String token;
	
	public String login;	
	public String password;
	
	public String senhaMestra;
	public String senhaAuxiliar;
	public String passwordToChange;
	
	public String checksum;
	
	/**
	 * statusTransacao is an Integer and stays null unless set. acao is a plain int that defaults
	 * to 0, which matches none of the constants.
	 */
	public Integer statusTransacao;
	public int acao;
}
