/*
 * Checked exception, so callers must catch or declare it; each of its four constructors passes
 * message and cause unchanged to Exception.
 */
package br.com.solsaza.exception;

public class BarCodeException extends Exception {

	public BarCodeException() {
		super();
	}

	public BarCodeException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public BarCodeException(String message)
	{
		super(message);
	}

	public BarCodeException(Throwable cause)
	{
		super(cause);
	}

	private static final long serialVersionUID = 8795127420082477257L;

}
