/*
 * Recharge validation request with card identity parts, contact data and the recharge amount, all
 * in public fields.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ProdataValidaRecargaRequestDTO  extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 2319202499993991179L;

	/**
	 * The card number is a Long here, while the other card requests hold it as a String, and
	 * valorRecarga is kept as text rather than a number.
	 */
	public Long numeroCartao;
	
	public Integer emissorCartao;

	public Integer digitoCartao;

	public Integer tipoCartao;
	
	public Integer aplicacaoProdata;
	
	public Integer ddd;
	
	public String celular;
	
	public String email;
	
	public String valorRecarga;

}
