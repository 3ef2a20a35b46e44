/*
 * Checked exception that PersistenceParser throws when parser setup or parsing fails, keeping the
 * underlying exception as its cause.
 */
package br.com.solsaza.xml;

public class PersistenceParserException extends Exception {
	private static final long serialVersionUID = 587018918536242634L;

	public PersistenceParserException() {
		super();
	}

	public PersistenceParserException(String message, Throwable cause) {
		super(message, cause);
	}

	public PersistenceParserException(String message) {
		super(message);
	}

	public PersistenceParserException(Throwable cause) {
		super(cause);
	}

}
