/*
 * Request for a user linked through Google. The copying constructor takes the inherited terminal,
 * application and checksum fields, plus idGoogle, email and nome, from a CriarUsuarioRequest;
 * empresa is not copied and stays null.
 */
package br.com.solsaza.ecomerce.usuario.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;

public class RequestUsuarioGoogleDTO extends RequestUsuarioRedeSocialDTO {

	private static final long serialVersionUID = -4918945452000965913L;
	public String idGoogle;

	public RequestUsuarioGoogleDTO() {
		super();
	}

	/**
	 * The argument is read field by field, so a null criarUsuarioRequest throws
	 * NullPointerException at the first copy.
	 */
	public RequestUsuarioGoogleDTO(CriarUsuarioRequest criarUsuarioRequest) {
		super();

		this.codigoTerminal = criarUsuarioRequest.codigoTerminal;
		this.idAplicacao = criarUsuarioRequest.idAplicacao;
		this.checksum = criarUsuarioRequest.checksum;

		this.idGoogle = criarUsuarioRequest.idGoogle;
		this.email = criarUsuarioRequest.email;
		this.nome = criarUsuarioRequest.nome;
	}

}
