/*
 * Request data object that adds vehicle id, quantity, hash, activation date, plate, card time and
 * coordinates as public fields to the inherited request base.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestZAFrotaAtivacaoCad extends RequestLojaVirtualDTO {

    private static final long serialVersionUID = 8440671521844786632L;
    
    public int idVeiculo;
    public int quantidade;
    public String hash;
    public String dataAtivacao;
    public String placa;
    /**
     * Boxed so it can stay null, unlike idVeiculo and quantidade, which default to 0.
     */
    public Integer tempoCartao;
    
    public String latitude;
    public String longitude;
    

    @Override
    public String toString() {
        // Text is built only from inherited fields, so none of the fields declared here show up in
        // it.
        return "RequestZAConsultaFrota [idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck
                + ", hashValidacaoUsuario=" + hashValidacaoUsuario + ", codigoTerminal=" + codigoTerminal
                + ", idAplicacao=" + idAplicacao + "]";
    }
}
