/*
 * Extends ResponseLojaVirtualDTO with a list of RedePlano, nesting regions, groups and
 * establishments three levels deep.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.solsaza.saude.facil.dto.RedePlano;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class ResponseRedePlano extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = -7232209767730588108L;
    
    public List<RedePlano> redes;

}
