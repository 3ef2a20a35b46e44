/*
 * Response payload for a CAD activation. It holds the day with start and end times, an
 * authentication code and transaction id, and the processing date. It also carries the card count
 * with unit and total values, the address, region and plate, and extension and cancellation flags.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class AtivarCADResponse extends ResponseLojaVirtualDTO
{
    private static final long serialVersionUID = -2963985151844467654L;

    public String dia;
    public String horaInicio;
    public String horaFim;
    public String codigoAutenticacao;
    public String idTransacao;
    public String dataProcessamento; 
    public Integer quantidadeCartoes;
    /**
     * valorUnitario and valorTotal are primitive longs, so they read 0 when the response does not
     * set them.
     */
    public long valorUnitario;
    public long valorTotal;
    public String endereco;
    public String regiao;
    public String placa;
    public boolean extencao;
    public boolean cancelamento;

    @Override
    public String toString() {
        return "AtivarCADResponse [dia=" + dia + ", horaInicio=" + horaInicio + ", horaFim=" + horaFim
                + ", codigoAutenticacao=" + codigoAutenticacao + ", idTransacao=" + idTransacao + ", quantidadeCartoes="
                + quantidadeCartoes + ", valorUnitario=" + valorUnitario + ", valorTotal=" + valorTotal + ", endereco="
                + endereco + ", regiao=" + regiao + ", placa=" + placa + ", extencao=" + extencao + ", cancelamento="
                + cancelamento + "]";
    }

}
