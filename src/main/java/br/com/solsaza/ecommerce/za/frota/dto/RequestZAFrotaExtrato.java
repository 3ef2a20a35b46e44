/*
 * Request data object adding a user id and a start and end date to the inherited request base.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestZAFrotaExtrato extends RequestLojaVirtualDTO {
    
    private static final long serialVersionUID = -5248287022387805009L;
    
    public int idUsuario;
    /**
     * Dates are plain strings, and no format is checked here.
     */
    public String dataInicio;
    public String dataFim;
    
    @Override
    public String toString() {
        // Names only the fields declared here, none of the inherited ones.
        return "ConsultarExtratoCADRequest [idUsuario=" + idUsuario + ", dataInicio=" + dataInicio + ", dataFim="
                + dataFim + "]";
    }
}
