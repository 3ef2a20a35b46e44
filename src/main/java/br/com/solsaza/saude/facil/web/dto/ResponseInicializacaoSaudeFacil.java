/*
 * Extends ResponseLojaVirtualDTO with a list of EstadoVo; because EstadoVo compares by descricao
 * and uf, list entries can be matched or deduplicated by value.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.solsaza.saude.facil.dto.EstadoVo;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class ResponseInicializacaoSaudeFacil extends ResponseLojaVirtualDTO{

    private static final long serialVersionUID = 614081533622857553L;

    public List<EstadoVo> estados;
	
}
