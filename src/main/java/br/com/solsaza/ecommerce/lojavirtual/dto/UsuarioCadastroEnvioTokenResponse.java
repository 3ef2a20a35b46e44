/*
 * Response telling, as two booleans that default to false, whether the token went out by email and
 * by SMS.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class UsuarioCadastroEnvioTokenResponse extends ResponseLojaVirtualDTO{
	private static final long serialVersionUID = -3865735808813072948L;

	public boolean enviouEmail;
	public boolean enviouSms;

}
