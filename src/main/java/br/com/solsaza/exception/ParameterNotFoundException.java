/*
 * Checked exception with the four usual constructors, each handing its message and cause straight
 * to Exception, so callers must catch or declare it.
 */
package br.com.solsaza.exception;

public class ParameterNotFoundException extends Exception {

	private static final long serialVersionUID = 185361238543853880L;

	public ParameterNotFoundException() {
		super();
	}

	public ParameterNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ParameterNotFoundException(String message)
	{
		super(message);
	}

	public ParameterNotFoundException(Throwable cause)
	{
		super(cause);
	}
}
