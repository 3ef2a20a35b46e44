package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

/**
 * Reply to /config/cadastroEndereco; statusTransacao 0 means the address was saved.
 */
public class EnderecoUsuarioResponse extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
}
