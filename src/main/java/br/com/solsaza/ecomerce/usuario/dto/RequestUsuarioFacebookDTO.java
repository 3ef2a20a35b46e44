/*
 * Request for a user linked through Facebook. The copying constructor takes the inherited
 * terminal, application and checksum fields, plus idFacebook, email and nome, from a
 * CriarUsuarioRequest; empresa is not copied and stays null.
 */
package br.com.solsaza.ecomerce.usuario.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;

public class RequestUsuarioFacebookDTO extends RequestUsuarioRedeSocialDTO {

	private static final long serialVersionUID = 4800245004901490491L;
	public String idFacebook;  

	public RequestUsuarioFacebookDTO() {
		super();
	}
	
	/**
	 * The argument is read field by field, so a null criarUsuarioRequest throws
	 * NullPointerException at the first copy.
	 */
	public RequestUsuarioFacebookDTO(CriarUsuarioRequest criarUsuarioRequest) {
		super();
		
		this.codigoTerminal = criarUsuarioRequest.codigoTerminal;
		this.idAplicacao = criarUsuarioRequest.idAplicacao;
		this.checksum = criarUsuarioRequest.checksum;
	
		this.idFacebook = criarUsuarioRequest.idFacebook;
		this.email = criarUsuarioRequest.email;  
		this.nome = criarUsuarioRequest.nome;
	}

}
