/*
 * Response listing the available payment options: bank transfer accounts and the user's saved
 * cards.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseFormasPagamentoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 196675640874375804L;

	/**
	 * Both lists start empty, so a response with no accounts or cards carries empty lists rather
	 * than null.
	 */
	public List<DadosTransfBancariaDTO> contas = new ArrayList<DadosTransfBancariaDTO>();
	public List<UsuarioCartaoDTO> cartoes = new ArrayList<UsuarioCartaoDTO>();

}
