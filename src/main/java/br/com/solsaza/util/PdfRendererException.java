package br.com.solsaza.util;

/**
 * Checked exception for PDF rendering failures; it only passes message and cause on to Exception.
 */
public class PdfRendererException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new pdf renderer exception.
	 */
	public PdfRendererException()
	{
		super();
	}

	/**
	 * Instantiates a new pdf renderer exception.
	 *
	 * @param message the message
	 */
	public PdfRendererException(String message)
	{
		super(message);
	}

	/**
	 * Instantiates a new pdf renderer exception.
	 *
	 * @param cause the cause
	 */
	public PdfRendererException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Instantiates a new pdf renderer exception.
	 *
	 * @param message the message
	 * @param cause   the cause
	 */
	public PdfRendererException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
