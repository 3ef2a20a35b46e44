/*
 * Response to a credit-card ticketing call, carrying the ticketing date, ticketing and top-up
 * values, processing id, transaction id and ticket number.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class SptransCartaoCreditoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -261493678356979780L;

	public String dataTransacao; // data da bilhetagem

	public Long valorTransacao; // valor da bilhetagem

	public Long valorRecarga; // valor da recarga
	
	public Long idControleProcessamento;
	
	/**
	 * Primitive, so it reads zero when never set.
	 */
	public long idTransacao;
	
	public String numeroBilhete;

}
