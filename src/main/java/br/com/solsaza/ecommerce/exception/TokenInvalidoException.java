/*
 * Declares no constructor, so it takes TokenException's default message. Its overrides report
 * fixed ids 32 and 50, whatever was passed to the superclass.
 */
package br.com.solsaza.ecommerce.exception;

public class TokenInvalidoException extends TokenException {

	private static final long serialVersionUID = 300704322556587111L;

	@Override
	public int getIdErro() {
		return 32;
	}

	@Override
	public int getIdSistema() {
		return 50;
	}

}
