/*
 * Checked exception whose four constructors forward message and cause unchanged to Exception, so
 * any method throwing it must declare it.
 */
package br.com.solsaza.exception;

public class EmptyReportException extends Exception {

	public EmptyReportException() {
		super();
	}
	
	public EmptyReportException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public EmptyReportException(String message)
	{
		super(message);
	}

	public EmptyReportException(Throwable cause)
	{
		super(cause);
	}
	
	private static final long serialVersionUID = 4085960007276527699L;

}
