/*
 * Extends RequestLojaVirtualDTO with only a uf string, the same field that EstadoVo carries.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestBuscaCidades extends RequestLojaVirtualDTO{

    private static final long serialVersionUID = -7491904944271481265L;
    
    public String uf;

}
