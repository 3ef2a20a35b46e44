/*
 * Extends ResponseLojaVirtualDTO with a list of CidadeVo; the list is null until something assigns
 * it.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.solsaza.saude.facil.dto.CidadeVo;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class ResponseBuscaCidades extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -8448606849559833146L;
	
	public List<CidadeVo> cidades;

}
