/*
 * Raises an EcommerceException for Celular errors that carries a message and an optional cause,
 * but never a caller-chosen error id.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class CelularException extends EcommerceException {

	private static final long serialVersionUID = 1L;
	/**
	 * Both constructors pass this as the error id, so a caller cannot supply a code of its own.
	 */
	private static final int ERRO_SEM_TRADUCAO = 0;
	
	public CelularException(String msg) {
		super(msg, ERRO_SEM_TRADUCAO);
    }
	
	public CelularException(String msg, Throwable cause) {
        super(msg, cause, ERRO_SEM_TRADUCAO);
    }

}
