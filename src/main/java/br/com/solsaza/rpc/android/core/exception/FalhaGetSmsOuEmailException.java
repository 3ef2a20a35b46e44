/*
 * Checked exception: built with no message, or through the String constructor with its fixed
 * failure text.
 */
package br.com.solsaza.rpc.android.core.exception;

public class FalhaGetSmsOuEmailException extends Exception {
	public FalhaGetSmsOuEmailException() {
		super();
	}

	public FalhaGetSmsOuEmailException(String message) {
		super("Falha ao tentar pegar dados DeepLink");
	}
}
