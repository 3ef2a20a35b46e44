/*
 * Request payload for a CAD activation, with public fields added to the shop request DTO. It holds
 * the user and terminal ids, the coordinates, the vehicle plate and type, the card count and time
 * fields, location labels, a version id and a scheduling flag.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class AtivarCADRequest extends RequestLojaVirtualDTO
{
    private static final long serialVersionUID = 8440671521844786632L;

    public Long idUsuario;
    public Long idTerminal;
    public Float latitude;
    public Float longitude;
    public String placa;
    public Integer quantidadeCartoes;
    public Integer tempoCartao;
    public Integer duracao;
    public String dataAtivacao;
    public String hash;
    public Integer tipoVeiculo;
    public String setor;
    public String area;
    public String face;
    public Integer idVersao;
    /**
     * Primitive field, so it reads false when not set, unlike the nullable wrapper fields above
     * it.
     */
    public boolean flAgendado;

    /**
     * Prints the ids, position, plate, card, duration, vehicle type, activation date and hash;
     * sector, area, face, version and the scheduling flag are not included.
     */
    @Override
    public String toString()
    {
        return "AtivarCADRequest [idUsuario=" + idUsuario + ", idTerminal=" + idTerminal + ", latitude=" + latitude + ", longitude=" + longitude + ", placa="
                + placa + ", quantidadeCartoes=" + quantidadeCartoes + ", tempoCartao=" + tempoCartao + ", duracao=" + duracao + ", tipoVeiculo=" + tipoVeiculo
                + ", dataAtivacao=" + dataAtivacao + ", hash=" + hash + "]";
    }
}
