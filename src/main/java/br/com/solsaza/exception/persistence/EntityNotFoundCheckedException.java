/*
 * Subtype of PersistenceCheckedException, so handlers of the base class catch it too; each
 * constructor just forwards message and cause.
 */
package br.com.solsaza.exception.persistence;

public class EntityNotFoundCheckedException extends PersistenceCheckedException {

	public EntityNotFoundCheckedException() {
		super();
	}

	public EntityNotFoundCheckedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public EntityNotFoundCheckedException(String message)
	{
		super(message);
	}

	public EntityNotFoundCheckedException(Throwable cause)
	{
		super(cause);
	}

	private static final long serialVersionUID = 4190684264597017409L;
}
