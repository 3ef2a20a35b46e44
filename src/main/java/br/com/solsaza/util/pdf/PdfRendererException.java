/*
 * Checked exception for PDF rendering failures, built with a message, a cause, both or neither;
 * the cause keeps the original stack trace.
 */
package br.com.solsaza.util.pdf;

/**
 * 
 * Renderer exception
 *
 */
public class PdfRendererException extends Exception {

	private static final long serialVersionUID = 1L;

	public PdfRendererException() {
		super();
	}
	

	public PdfRendererException(String message) {
		super(message);
	}
	

	public PdfRendererException(Throwable cause) {
		super(cause);
	}
	

	public PdfRendererException(String message, Throwable cause) {
		super(message, cause);
	}

}
