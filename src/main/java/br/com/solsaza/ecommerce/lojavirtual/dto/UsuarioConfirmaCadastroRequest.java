/*
 * Request confirming a registration with email, token, an Integer token type, checksum and the
 * device IP.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioConfirmaCadastroRequest extends RequestLojaVirtualDTO{
	private static final long serialVersionUID = 1L;
	public String email;
	public String token;
	public Integer tipoToken;
	public String checksum;
	public String ipDevice;
}
