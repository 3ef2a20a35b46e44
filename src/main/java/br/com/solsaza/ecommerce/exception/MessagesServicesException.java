/*
 * Checked exception for messaging-service failures. It extends plain Exception rather than the
 * Ecommerce hierarchy, so it carries no system id or error id.
 */
package br.com.solsaza.ecommerce.exception;

public class MessagesServicesException extends Exception {

	private static final long serialVersionUID = 1057034613382928665L;

	public MessagesServicesException() {
		super();
	}
	
	public MessagesServicesException(String mensagem, Throwable e) {
		super(mensagem, e);
	}
	
	public MessagesServicesException(String mensagem) {
		super(mensagem);
	}
	
	public MessagesServicesException(Throwable e) {
		super(e);
	}
	
}
