/*
 * Response listing a user's bank cards; the list starts empty, so no cards gives an empty list
 * rather than null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseUsuarioCartaoBancoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public List<UsuarioCartaoDTO> cartoes = new ArrayList<UsuarioCartaoDTO>();

}
