/*
 * Serializable row describing one vehicle with its fleet, store and type; it is the element type
 * of the vehicle query response list.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import java.io.Serializable;

public class UsuarioVeiculosFrota implements Serializable {
    
    private static final long serialVersionUID = -6627341019439898742L;
    public String descricaoVeiculo;
    /**
     * Ids are boxed Longs, so a missing value stays null rather than 0.
     */
    public Long idFrota;
    public String placa;
    public String descricaoLoja;
    public Long idLoja;
    public String tipoFrotaVeiculo;
    public Long idVeiculo;
    
    /**
     * Explicit no-argument constructor; the public fields are filled in afterwards by direct
     * assignment.
     */
    public UsuarioVeiculosFrota() {}
    
    @Override
    public String toString() {
        return "DadosConsultaFrota [descricaoVeiculo=" + descricaoVeiculo + ", idFrota=" + idFrota + ", placa=" + placa
                + ", descricaoLoja=" + descricaoLoja + ", idLoja=" + idLoja + ", tipoFrotaVeiculo=" + tipoFrotaVeiculo
                + ", idVeiculo=" + idVeiculo + "]";
    }
}
