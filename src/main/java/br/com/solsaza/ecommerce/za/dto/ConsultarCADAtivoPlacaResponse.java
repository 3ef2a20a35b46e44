/*
 * Answer to a plate query, giving how many CADs are active and a period value. Both are primitives
 * that read 0 when unset.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ConsultarCADAtivoPlacaResponse extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = -2963985151844467654L;
    public int quantidadeCadAtivo;
    public long periodoCadAtivo;
    
    public ConsultarCADAtivoPlacaResponse()
    {
        super();
    }
    
    /**
     * The output shows only the count.
     */
    @Override
    public String toString() {
        return "ConsultarCADAtivoResponse [quantidadeCadAtivo=" + quantidadeCadAtivo + "]";
    }


}
