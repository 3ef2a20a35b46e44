/*
 * Response for a digital-service product group: a list of product data plus a description and an
 * icon. All three are public fields, and the description and icon also have accessors.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp04.dto.DadosProdServicosDigitaisDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class ProdServicosDigitaisDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 7922156510011050067L;

	public List<DadosProdServicosDigitaisDTO> prodServicosDigitaisDTO;

	public String descricao;
	
	public String icone;
	
	public String	getIcone() {
		return icone;
	}
	
	public void setIcone(String icone) {
		this.icone = icone;
	}
	
	public String getDescricao() {
		return this.descricao;
	}
	
	/**
	 * The parameter is named titulo, but it is stored as descricao and returned by getDescricao.
	 */
	public void setDescricao(String titulo) {
		this.descricao = titulo;
	}
	
	/**
	 * Stores the list reference as given. No getter exists, so readers use the public field.
	 */
	public void setDadosProdServicosDigitaisDTO(List<DadosProdServicosDigitaisDTO> prodServicosDigitaisDTO) {
		this.prodServicosDigitaisDTO = prodServicosDigitaisDTO;
	}
	
	
	
	
}
