/*
 * Checked exception offering the four standard Exception constructors: message only, cause only,
 * both, or neither.
 */
package br.com.solsaza.util;

public class ServiceLocatorException
	extends
		Exception
{

	/**
	 * Fixed serialization identifier, so serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = 3762532300181024823L;

	public ServiceLocatorException()
	{
		super();
	}

	/**
	   * @param message
	   */
	public ServiceLocatorException(String message)
	{
		super(message);
	}

	/**
	   * @param cause
	   */
	public ServiceLocatorException(Throwable cause)
	{
		super(cause);
	}

	/**
	   * @param message
	   * @param cause
	   */
	public ServiceLocatorException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
