/*
 * Checked exception: built with no message, or through the String constructor with its fixed text.
 */
package br.com.solsaza.rpc.android.core.exception;

public class InternetNotAvailableException extends Exception {

	public InternetNotAvailableException(){
		super();
	}
	public InternetNotAvailableException(String message) {
		super("Sem conexao de internet");
	}
}
