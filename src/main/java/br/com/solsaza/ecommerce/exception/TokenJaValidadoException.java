/*
 * Token exception for a token that has already been validated, with a fixed message and the
 * inherited TOKEN_INVALIDO code.
 */
package br.com.solsaza.ecommerce.exception;

public class TokenJaValidadoException extends TokenException {

	private static final long serialVersionUID = 1L;

	public TokenJaValidadoException() {
		super("Token j\u00E1 foi validado");
	}

}
