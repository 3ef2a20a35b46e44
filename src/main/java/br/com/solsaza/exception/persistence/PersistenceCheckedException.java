/*
 * Checked base class of the persistence exceptions in this package, letting callers catch them all
 * at once; its constructors forward to Exception.
 */
package br.com.solsaza.exception.persistence;

public class PersistenceCheckedException extends Exception {

	/**
	 * The no-argument form leaves both message and cause null.
	 */
	public PersistenceCheckedException() {
	}

	public PersistenceCheckedException(String message, Throwable cause) {
		super(message, cause);
	}

	public PersistenceCheckedException(String message) {
		super(message);
	}

	public PersistenceCheckedException(Throwable cause) {
		super(cause);
	}


	private static final long serialVersionUID = 4371902705016246927L;

}
