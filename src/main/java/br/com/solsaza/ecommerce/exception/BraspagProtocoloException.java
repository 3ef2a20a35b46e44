/*
 * Wraps a Braspag protocol failure as an EcommerceException. Its three id-taking constructors pass
 * idSistemaAutorizador ahead of the caller's error id.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class BraspagProtocoloException extends EcommerceException  {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * The value passed is whatever this field holds when the constructor runs. The no-argument
	 * constructor passes no id at all.
	 */
	public static Integer idSistemaAutorizador = 56;

	public BraspagProtocoloException(){
		super();
	}
	
	public BraspagProtocoloException(String msg, Integer idErro) {
		super(msg, idSistemaAutorizador, idErro);
	}
	public BraspagProtocoloException(String msg, Throwable cause, Integer idErro) {
		super(msg, cause, idSistemaAutorizador, idErro);
	}
	public BraspagProtocoloException(Throwable cause, Integer idErro) {
		super(cause, idSistemaAutorizador, idErro);
	}


}
