/*
 * Request type that adds no fields to the inherited request base and only overrides toString.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestZAFrotaConsultaVeiculo extends RequestLojaVirtualDTO {
    
    private static final long serialVersionUID = 8440671521844786632L;
    
    @Override
    public String toString() {
        // Lists the same inherited fields under the same label as the fleet activation request, so
        // the two are indistinguishable in text.
        return "RequestZAConsultaFrota [idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck
                + ", hashValidacaoUsuario=" + hashValidacaoUsuario + ", codigoTerminal=" + codigoTerminal
                + ", idAplicacao=" + idAplicacao + "]";
    }
}
