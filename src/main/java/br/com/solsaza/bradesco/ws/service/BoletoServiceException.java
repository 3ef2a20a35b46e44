/*
 * Checked exception that carries the HTTP status and a service code alongside the message. The
 * two-argument constructor sets codigo to -1 to mark failures that have no service code. The
 * no-argument constructor leaves both fields at 0 and the message null.
 */
package br.com.solsaza.bradesco.ws.service;

public class BoletoServiceException extends Exception {
	
	private static final long serialVersionUID = -5697607221717241691L;

	private int codigo;
	private int statusHttp;
	
	public BoletoServiceException(){
		
	}
	
	public BoletoServiceException(String msg, int statusHttp,int codigo){
		super(msg);
		this.codigo = codigo;
		this.statusHttp = statusHttp;
	}
	
	public BoletoServiceException(String msg, int statusHttp){
		super(msg);
		this.codigo = -1;
		this.statusHttp = statusHttp;
	}


	public int getCodigo() {
		return codigo;
	}

	/**
	 * @return the statusHttp
	 */
	public int getStatusHttp() {
		return statusHttp;
	}
}
