/*
 * Token exception for a token that was not found, with a fixed message and the inherited
 * TOKEN_INVALIDO code.
 */
package br.com.solsaza.ecommerce.exception;

public class TokenNaoEncontradoException extends TokenException {

	private static final long serialVersionUID = 1L;

	public TokenNaoEncontradoException() {
		super("Token n\u00E3o localizado");
	}

}
