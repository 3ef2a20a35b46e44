/*
 * Response data object with the same public fields as ResponseZAFrotaAtivacaoVeiculo, returning an
 * activation result on top of the inherited response base.
 */
package br.com.solsaza.ecommerce.za.pdv.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseAtivacaoCadPdv extends ResponseLojaVirtualDTO {
    
    private static final long serialVersionUID = 7136343313502606399L;
    
    public Long idTransacao;

    public String dataProcessamento;

    /**
     * Amounts are primitive longs defaulting to 0, while idTransacao and quantidadeCartoes are
     * boxed and may stay null.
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

    public Integer quantidadeCartoes;

    public int duracao;

    public String codigoAutenticacao;
}
