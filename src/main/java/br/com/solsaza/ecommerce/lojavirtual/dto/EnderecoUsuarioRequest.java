/*
 * Request body holding a user id and the parts of a street address, filled one field at a time
 * through setters. The class declares no getters of its own.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Address of a user, sent to /config/cadastroEndereco.
 */
public class EnderecoUsuarioRequest extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is a boxed Long, so an id that is never set stays null instead of becoming 0.
	 */
	private Long idUsuario;
	private String cep;
	private String logradouro;
	private String numero;
	private String bairro;
	private String complemento;

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}
	public void setCep(String cep) {
		this.cep = cep;
	}
	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public void setBairro(String bairro) {
		this.bairro = bairro;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
}
