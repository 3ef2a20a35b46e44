/*
 * Response with an acknowledgement error id and text, plus the activation details as
 * DadosAtivacaoCAD entries.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ConsultarDadosAtivacaoResponse extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = 6111392178657225565L;
    public int idErroAck;
    public String descricaoErroAck;
    /**
     * Starts as an empty array, so readers can loop over it without a null check.
     */
    public DadosAtivacaoCAD[] dadosAtivacao = new DadosAtivacaoCAD[0];

}
