/*
 * Response for the evaluation request; it adds no fields, and its toString reports the inherited
 * statusTransacao and descricaoErro.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class AvaliacaoResponse extends ResponseLojaVirtualDTO implements Serializable {
	
	@Override
	public String toString() {
		return "AvaliacaoResponse [statusTransacao=" + statusTransacao + ", descricaoErro=" + descricaoErro +"]";
	}

}
