/*
 * Request data object adding card count, card time, vehicle type, plate, coordinates and payment
 * details to the inherited request base.
 */
package br.com.solsaza.ecommerce.za.pdv.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestAtivarCADPdv extends RequestLojaVirtualDTO {
    
    private static final long serialVersionUID = 8440671521844786632L;
    
    public Integer quantidadeCartoes;
    public String latitude;
    public String longitude;
    public String placa;
    public Integer tempoCartao;
    public Integer tipoVeiculo;
    
    /**
     * formaPagamento and grupoFormaPagamento are boxed and may be null; checksum and
     * nsuAutorizacao are carried as strings.
     */
    public Long formaPagamento;
    public String checksum;
    public String nsuAutorizacao;
    public Long grupoFormaPagamento;
    
    @Override
    public String toString() {
        // Covers the vehicle and card fields but leaves out every payment field, including
        // checksum and nsuAutorizacao.
        return "RequestAtivarCADPdv [latitude=" + latitude + ", longitude=" + longitude + ", placa=" + placa
                + ", quantidadeCartoes=" + quantidadeCartoes + ", tempoCartao=" + tempoCartao + ", tipoVeiculo="
                + tipoVeiculo + "]";
    }
}
