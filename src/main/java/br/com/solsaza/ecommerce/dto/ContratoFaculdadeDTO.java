/*
 * Adds contract and redirect fields to the inherited response, and toString's Gson JSON includes
 * the inherited fields too, skipping nulls.
 */
package br.com.solsaza.ecommerce.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import com.google.gson.Gson;

public class ContratoFaculdadeDTO extends ResponseLojaVirtualDTO {

	public Boolean contratoAssinado;

	public String urlDirecionamento;

	public Boolean utilizarUrl;

	
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
