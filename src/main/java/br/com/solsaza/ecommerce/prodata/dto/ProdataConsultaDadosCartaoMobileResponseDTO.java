/*
 * Mobile-facing response for a card-data lookup: a list of products with card balance data plus a
 * set of inherited-type responses gathered as exceptions.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProdataConsultaDadosCartaoMobileResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 501856391258895891L;
	
	/**
	 * Starts as an empty ArrayList, so callers can add to it without a null check.
	 */
	public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<ProdutoCompletoProdataDTO>();
	
	/**
	 * Being a HashSet, entries that are equal by ResponseLojaVirtualDTO's equals and hashCode
	 * collapse to one.
	 */
	public Set<ResponseLojaVirtualDTO> excecoes = new HashSet<ResponseLojaVirtualDTO>();
	
	/**
	 * Prints only listaProdutos, so the excecoes set never shows up in this text.
	 */
	@Override
	public String toString() {
		return "ProdataConsultaDadosCartaoMobileResponseDTO [listaProdutos="
				+ listaProdutos + "]";
	}
}
