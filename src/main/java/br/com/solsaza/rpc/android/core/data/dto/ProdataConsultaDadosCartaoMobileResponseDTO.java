/*
 * Response for a card-data lookup that adds a product list to the order-query fields it inherits.
 */
package br.com.solsaza.rpc.android.core.data.dto;

import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaDadosCartaoMobileResponseDTO extends RequestConsultaPedidoEcommerceDTO {

	private static final long serialVersionUID = 501856391258895891L;
		
	public List<ProdutoCompletoDTO> listaProdutos;
	
	public ProdataConsultaDadosCartaoMobileResponseDTO(){
		// The list starts empty, not null, so a reader can iterate it even when no products were
		// added.
		this.listaProdutos = new ArrayList<ProdutoCompletoDTO>();
	}

}
