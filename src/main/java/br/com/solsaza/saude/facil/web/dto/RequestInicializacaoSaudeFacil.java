/*
 * Adds no fields, so only the inherited RequestLojaVirtualDTO content is sent.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestInicializacaoSaudeFacil extends RequestLojaVirtualDTO{

    private static final long serialVersionUID = 1L;
}
