package br.com.solsaza.util.xml;

public class XmlException extends Exception {

  /**
   * Construtor de <code>XmlException</code>.
   */
  public XmlException() {

  }

  /**
   * Construtor de <code>XmlException</code>.
   * 
   * @param message
   *          mensagem.
   * @param cause
   *          causa.
   */
  public XmlException(String message, Throwable cause) {

    super(message, cause);
  }

  /**
   * Construtor de <code>XmlException</code>.
   * 
   * @param message
   *          mensagem.
   */
  public XmlException(String message) {

    super(message);
  }

  /**
   * Construtor de <code>XmlException</code>.
   * 
   * @param cause
   *          causa.
   */
  public XmlException(Throwable cause) {

    super(cause);
  }

  private static final long serialVersionUID = -2798603673103473567L;

}
