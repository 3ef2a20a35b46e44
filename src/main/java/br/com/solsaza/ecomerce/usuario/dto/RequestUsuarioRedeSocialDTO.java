/*
 * Adds the checksum, email, nome and empresa fields to RequestLojaVirtualDTO; the Apple, Facebook
 * and Google user requests extend it.
 */
package br.com.solsaza.ecomerce.usuario.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestUsuarioRedeSocialDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 4800245004901490491L;
	public String checksum;
	public String email;
	public String nome;
	public Boolean empresa;

	public RequestUsuarioRedeSocialDTO() {
		super();
	}
}
