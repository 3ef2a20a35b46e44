/*
 * Token exception with a fixed "Token expirado" message and the inherited TOKEN_INVALIDO code.
 */
package br.com.solsaza.ecommerce.exception;

public class TokenExpiradoException extends TokenException {

	private static final long serialVersionUID = 1L;

	public TokenExpiradoException() {
		super("Token expirado");
	}
}
