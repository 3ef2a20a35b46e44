/*
 * Response for cancelling a user, returning the user's profile fields and a cancelarUsuario flag
 * alongside the inherited status and error fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class CancelarUsuarioResponse extends ResponseLojaVirtualDTO implements Serializable {
	
	/**
	 * Starts at 0 rather than null, so an unfilled id reads as 0.
	 */
	public Long idUsuario = Long.valueOf(0);
	
	public String nome;
	public String email;
	public String cpf;
	public String celular;  
	public String dataNascimento;
	public String status;
	public boolean cancelarUsuario;

	@Override
	public String toString() {
		return "CancelarUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
	}
}
