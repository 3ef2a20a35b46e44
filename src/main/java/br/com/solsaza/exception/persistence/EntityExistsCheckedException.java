/*
 * Subtype of PersistenceCheckedException, so a catch of that base class also handles it; its
 * constructors only forward message and cause.
 */
package br.com.solsaza.exception.persistence;

public class EntityExistsCheckedException extends PersistenceCheckedException {

	public EntityExistsCheckedException() {
		super();
	}

	public EntityExistsCheckedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public EntityExistsCheckedException(String message)
	{
		super(message);
	}

	public EntityExistsCheckedException(Throwable cause)
	{
		super(cause);
	}

	private static final long serialVersionUID = -872815715401434216L;
}
