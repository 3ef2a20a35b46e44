/*
 * Response that lists the active CADs as CADAtivo entries.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ConsultarCADAtivoResponse extends ResponseLojaVirtualDTO 
{
    private static final long serialVersionUID = -2963985151844467654L;
    /**
     * Starts as an empty ArrayList, so a response with no active CAD gives an empty list instead
     * of null.
     */
    public List<CADAtivo> listaCADAtivo = new ArrayList<>();
    
    public ConsultarCADAtivoResponse()
    {
        super();
    }
    
    @Override
    public String toString() {
        return "ConsultarCADAtivoResponse [listaCADAtivo=" + listaCADAtivo + "]";
    }


}
