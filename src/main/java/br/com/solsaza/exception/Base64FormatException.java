/*
 * Checked exception with the four usual constructors, each forwarding its message and cause
 * unchanged to Exception, so callers must catch or declare it.
 */
package br.com.solsaza.exception;

public class Base64FormatException extends Exception {

	private static final long serialVersionUID = 5725796256078873246L;

	public Base64FormatException(){
		super();
	}
	
	public Base64FormatException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public Base64FormatException(String message)
	{
		super(message);
	}

	public Base64FormatException(Throwable cause)
	{
		super(cause);
	}
	
	
	
}
