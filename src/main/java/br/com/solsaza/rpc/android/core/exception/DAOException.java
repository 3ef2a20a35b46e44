/*
 * Checked exception for data-access failures, with or without a message.
 */
package br.com.solsaza.rpc.android.core.exception;

public class DAOException extends Exception {

	private static final long serialVersionUID = 9070119533159738076L;

	public DAOException() {
		super();
	}

	public DAOException(String message) {
		super(message);
	}
}
