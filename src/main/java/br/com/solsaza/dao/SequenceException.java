/*
 * Checked exception for sequence failures; its four constructors pass message and cause straight
 * to Exception.
 */
package br.com.solsaza.dao;

public class SequenceException extends Exception {

	private static final long serialVersionUID = 4050480101710180661L;

	public SequenceException() {
		super();
	}

	public SequenceException(String message) {
		super(message);
	}

	public SequenceException(Throwable cause) {
		super(cause);
	}

	public SequenceException(String message, Throwable cause) {
		super(message, cause);
	}
}
