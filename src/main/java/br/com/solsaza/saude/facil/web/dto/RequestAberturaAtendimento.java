/*
 * Adds one AberturaAtendimento payload to the fields inherited from RequestLojaVirtualDTO; the
 * payload stays null unless the caller sets it.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.solsaza.saude.facil.dto.AberturaAtendimento;
import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestAberturaAtendimento extends RequestLojaVirtualDTO{

    private static final long serialVersionUID = 1960874470673142521L;

    public AberturaAtendimento aberturaAtendimento;
	
}
