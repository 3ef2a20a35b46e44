/*
 * Response data object holding a period and a count on top of the inherited response base, both
 * reading 0 when unset.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseZAFrotaConsultaCadAtivoPlaca extends ResponseLojaVirtualDTO {
    
    private static final long serialVersionUID = 7136343313502606399L;
    
    public long periodoCadAtivo;

    public int quantidadeCadAtivo;

}
