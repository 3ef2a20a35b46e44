/*
 * Request for a user linked through Apple. The copying constructor takes the inherited terminal,
 * application and checksum fields, plus idApple, email and nome, from a CriarUsuarioRequest;
 * empresa is not copied and stays null.
 */
package br.com.solsaza.ecomerce.usuario.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;

public class RequestUsuarioAppleDTO extends RequestUsuarioRedeSocialDTO {

	private static final long serialVersionUID = -4918945452000965913L;
	public String idApple;  

	public RequestUsuarioAppleDTO() {
		super();
	}
	
	/**
	 * The argument is read field by field, so a null criarUsuarioRequest throws
	 * NullPointerException at the first copy.
	 */
	public RequestUsuarioAppleDTO(CriarUsuarioRequest criarUsuarioRequest) {
		super();
		
		this.codigoTerminal = criarUsuarioRequest.codigoTerminal;
		this.idAplicacao = criarUsuarioRequest.idAplicacao;
		this.checksum = criarUsuarioRequest.checksum;
		
		this.idApple = criarUsuarioRequest.idApple;
		this.email = criarUsuarioRequest.email;  
		this.nome = criarUsuarioRequest.nome;
	}

}
