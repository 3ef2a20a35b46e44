/*
 * Unchecked exception for test code; each constructor passes its arguments straight to
 * RuntimeException, so it can be thrown without a throws clause.
 */
package br.com.solsaza.test.util;

public class TestException extends RuntimeException {

	private static final long serialVersionUID = 2276484973013505041L;

	public TestException() {
		super();
	}

	public TestException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public TestException(String message, Throwable cause) {
		super(message, cause);
	}

	public TestException(String message) {
		super(message);
	}

	public TestException(Throwable cause) {
		super(cause);
	}

}
