/*
 * Signals that a user account is pending activation. It passes the message, code and subcode to
 * the parent and keeps the email and phone, so whoever catches it can read those contact details
 * without another lookup.
 */
package br.com.solsaza.ecommerce.usuario.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class UsuarioPendenteAtivacaoException extends EcommerceMensagemException {
	private static final long serialVersionUID = 4067340147158492703L;

	private final String email;

	private final String celular;

	public UsuarioPendenteAtivacaoException(String mensagem, String email, String celular, Integer codigo, Integer subcodigo) {
		super(mensagem, codigo, subcodigo);
		this.email = email;
		this.celular = celular;
	}

	public String getCelular() {
		return celular;
	}

	public String getEmail() {
		return email;
	}
}
