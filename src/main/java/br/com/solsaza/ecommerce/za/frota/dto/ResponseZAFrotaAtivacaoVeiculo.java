/*
 * Response data object that returns an activation result as public fields on top of the inherited
 * response base.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseZAFrotaAtivacaoVeiculo extends ResponseLojaVirtualDTO {
    
    private static final long serialVersionUID = 7136343313502606399L;
    
    public Long idTransacao;

    public String dataProcessamento;

    /**
     * Amounts are primitive longs with no fraction part and read 0 when never set.
     */
    public long valorTotal;

    public long valorUnitario;

    public String horaInicio;

    public String horaFim;

    public String dia;

    public String descricaoVeiculo;

    public String placa;

    public boolean extencao;

    public boolean cancelamento;

    /**
     * idTransacao and quantidadeCartoes are boxed and may stay null, while the boolean flags and
     * duracao default to false and 0.
     */
    public Integer quantidadeCartoes;

    public int duracao;

    public String codigoAutenticacao;

    
}
