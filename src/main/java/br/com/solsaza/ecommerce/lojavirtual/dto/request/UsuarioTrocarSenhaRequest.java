/*
 * Holds a user id, a senha, a token and a checksum over RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioTrocarSenhaRequest 
				extends RequestLojaVirtualDTO 
{
	private static final long serialVersionUID = -74692365584941713L;
	
	public Long idUsuario;
	public String senha;
	public String token;
	
	public String checksum;
}
