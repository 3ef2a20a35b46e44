/*
 * Extends RequestLojaVirtualDTO with one codigoPlano, the same long key that PlanoSaude carries.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestRedePlano extends RequestLojaVirtualDTO{

    private static final long serialVersionUID = -7232209767730588108L;
    
    public long codigoPlano;
    
}
