/*
 * Result of a recharge validation, reduced to a single flag on top of the inherited response
 * fields.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ProdataValidaRecargaResponseDTO extends ResponseLojaVirtualDTO{
	private static final long serialVersionUID = 2319202499993991179L;

	/**
	 * Primitive boolean, so it reads false until set.
	 */
	public boolean isValid;
}
