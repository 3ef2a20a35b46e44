/*
 * Response for creating a user, returning the stored profile, an int flagAtivaCadastro and a
 * novoUsuario flag with the inherited status fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class CriarUsuarioResponse extends ResponseLojaVirtualDTO implements Serializable {
	
	/**
	 * Defaults to 0, not null, when no user id is set.
	 */
	public Long idUsuario = Long.valueOf(0);
	
	public String nome;
	public String email;
	public String cpf;
	public String celular;
	public String dataNascimento;
	public int flagAtivaCadastro;
	public boolean novoUsuario;

	@Override
	public String toString() {
		return "CriarUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
	}
}
