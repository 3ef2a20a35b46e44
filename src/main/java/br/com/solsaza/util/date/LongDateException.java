/*
 * Plain checked exception. Each constructor hands its message and cause to Exception unchanged,
 * and the class adds no state or behavior.
 */
package br.com.solsaza.util.date;

public class LongDateException extends Exception
{
  public LongDateException()
  {
  }

  public LongDateException(String message)
  {
    super(message);
  }

  public LongDateException(Throwable cause)
  {
    super(cause);
  }

  public LongDateException(String message, Throwable cause)
  {
    super(message, cause);
  }

  private static final long serialVersionUID = 4049359707951345972L;

}
