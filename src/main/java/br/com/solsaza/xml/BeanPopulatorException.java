/*
 * Checked exception that BeanPopulator uses to report mapping, parsing and value conversion
 * failures, with or without a cause.
 */
package br.com.solsaza.xml;

public class BeanPopulatorException extends Exception {
	private static final long serialVersionUID = 3907208273562973238L;

	public BeanPopulatorException() {
		super();
	}

	public BeanPopulatorException(String msg) {
		super(msg);
	}
	public BeanPopulatorException(Throwable t) {
		super(t);
	}

	public BeanPopulatorException(String msg, Throwable t){
		super(msg,t);
	}

}
