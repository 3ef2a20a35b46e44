/*
 * Another PersistenceCheckedException subtype, caught by any handler for that base class; its four
 * constructors only forward message and cause.
 */
package br.com.solsaza.exception.persistence;

public class NonUniqueResultCheckedException extends PersistenceCheckedException {

	public NonUniqueResultCheckedException() {
		super();
	}

	public NonUniqueResultCheckedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NonUniqueResultCheckedException(String message)
	{
		super(message);
	}

	public NonUniqueResultCheckedException(Throwable cause)
	{
		super(cause);
	}

	private static final long serialVersionUID = 8408278477857531590L;
}
