/*
 * Response data object whose only addition is a list of UsuarioVeiculosFrota entries, which stays
 * null until a caller assigns it.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class ResponseZAFrotaConsultaVeiculo extends ResponseLojaVirtualDTO {
    
    private static final long serialVersionUID = 1441533259200579164L;
    
    public List<UsuarioVeiculosFrota> dadosConsulta;
}
