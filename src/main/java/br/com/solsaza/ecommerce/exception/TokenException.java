/*
 * Base class of the token exceptions. Each constructor passes EcommerceErro.TOKEN_INVALIDO as the
 * error code, so subclasses differ only in their message or in overridden getters.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;
import br.com.valvodex.model.util.EcommerceErro;

public class TokenException extends EcommerceException {

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates to the String constructor, so the default message and the error code are set in
	 * one place.
	 */
	public TokenException() {
		this("Token inv\u00e1lido");
	}

	public TokenException(String msg) {
		super(msg, EcommerceErro.TOKEN_INVALIDO.codigoErro);
	}

	public TokenException(String msg, Throwable e) {
		super(msg, e, EcommerceErro.TOKEN_INVALIDO.codigoErro);
	}

}
