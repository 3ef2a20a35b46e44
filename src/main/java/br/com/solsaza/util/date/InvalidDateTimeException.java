/*
 * Checked exception with no fields or logic of its own. Its constructors forward an optional
 * message and cause to Exception, so callers must catch or declare it.
 */
package br.com.solsaza.util.date;

public class InvalidDateTimeException extends Exception
{
  public InvalidDateTimeException()
  {
  }

  public InvalidDateTimeException(String message)
  {
    super(message);
  }

  public InvalidDateTimeException(Throwable cause)
  {
    super(cause);
  }

  public InvalidDateTimeException(String message, Throwable cause)
  {
    super(message, cause);
  }

  private static final long serialVersionUID = 3546642092438138934L;


}
