package br.com.solsaza.validator;

public class ValidateException extends Exception {

  /**
   * Construtor de <code>ValidateException</code>.
   */
  public ValidateException() {

  }

  /**
   * Construtor de <code>ValidateException</code>.
   * 
   * @param message
   *          da exe√ß√£o.
   * @param cause
   *          da exe√ß√£o.
   */
  public ValidateException(String message, Throwable cause) {

    super(message, cause);
  }

  /**
   * Construtor de <code>ValidateException</code>.
   * 
   * @param message
   *          da exe√ß√£o.
   */
  public ValidateException(String message) {

    super(message);
  }

  /**
   * Construtor de <code>ValidateException</code>.
   * 
   * @param cause
   *          da exe√ß√£o.
   */
  public ValidateException(Throwable cause) {

    super(cause);
  }

  private static final long serialVersionUID = 9046958022865179463L;

}
