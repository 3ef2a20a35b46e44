/*
 * Transaction request that bundles a payment-method DTO, a cardholder DTO, a statement
 * description, a return URL, an Integer amount and an order id over RequestLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.FormaPagamentoLVDTO;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestTransacaLojaVirtualDTO 
				extends RequestLojaVirtualDTO
{
	private static final long serialVersionUID = 1L;
		
	
	/**
	 * The nested DTOs and the two strings start non-null, so callers can set their members right
	 * away; valor and idPedido stay null until assigned.
	 */
	public FormaPagamentoLVDTO formaPagamentoDTO = new FormaPagamentoLVDTO();	
	
	public DadosPortadorLVDTO dadosPortadorDTO = new DadosPortadorLVDTO();	

	public String descricaoNaFatura = "";
	
	public String urlRetorno =  "";
	
	public Integer valor;
	
	public Long idPedido;

}
