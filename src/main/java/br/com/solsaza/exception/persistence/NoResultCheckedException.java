/*
 * Extends PersistenceCheckedException, so a catch on that base class also covers it; its
 * constructors pass message and cause through unchanged.
 */
package br.com.solsaza.exception.persistence;

public class NoResultCheckedException extends PersistenceCheckedException {

	public NoResultCheckedException() {
		super();
	}

	public NoResultCheckedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoResultCheckedException(String message)
	{
		super(message);
	}

	public NoResultCheckedException(Throwable cause)
	{
		super(cause);
	}

	private static final long serialVersionUID = -5229048951728371599L;
}
