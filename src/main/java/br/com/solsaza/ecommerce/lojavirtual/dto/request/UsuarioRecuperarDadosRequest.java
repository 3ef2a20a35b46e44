/*
 * Carries a CPF string and a checksum over the RequestLojaVirtualDTO base fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioRecuperarDadosRequest 
				extends RequestLojaVirtualDTO 
{	
	private static final long serialVersionUID = 1L;	
	public String cpf;
	public String checksum;
	
	
}
