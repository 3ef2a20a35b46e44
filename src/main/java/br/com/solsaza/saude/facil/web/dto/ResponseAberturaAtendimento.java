/*
 * Adds no fields, so only what ResponseLojaVirtualDTO defines comes back.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseAberturaAtendimento extends ResponseLojaVirtualDTO{

    private static final long serialVersionUID = -8448606849559833146L;
}
