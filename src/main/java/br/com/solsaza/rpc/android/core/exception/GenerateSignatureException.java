/*
 * Checked exception declared by the request-sending methods here; it may carry a message and an
 * underlying cause.
 */
package br.com.solsaza.rpc.android.core.exception;

public class GenerateSignatureException extends Exception {

	public GenerateSignatureException(String message) {
		super(message);
	}
	
	public GenerateSignatureException(String message, Throwable cause) {
		super(message, cause);
	}
	public GenerateSignatureException() {
		super();
	}
}
