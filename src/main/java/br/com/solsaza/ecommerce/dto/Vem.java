/*
 * Card-data lookup request whose first constructor argument is always the fixed code VEM, with
 * only the card number supplied by the caller.
 */
package br.com.solsaza.ecommerce.dto;

import br.com.solsaza.ecommerce.prodata.dto.ConsultaDadosCartaoRequestDTO;

public class Vem extends ConsultaDadosCartaoRequestDTO {
	
	private static final long serialVersionUID = 1L;
	
	private static final Integer VEM = 203;
	
	public Vem (String numeroCartao) {
		super(VEM, numeroCartao);
	}
	

}
