/*
 * Serializable record of one active CAD, held in the list of ConsultarCADAtivoResponse. It has
 * vehicle and locality-version ids, activation and expiry dates as strings, extension permission
 * and minutes, plate, nickname, location labels, coordinates and vehicle type.
 */
package br.com.solsaza.ecommerce.za.dto;

import java.io.Serializable;

public class CADAtivo implements Serializable {

    private static final long serialVersionUID = 5164304136193230437L;
    public Long idVeiculo;
    public Integer idVersaoLocalidade;
    public String dataAtivacao;
    public String dataVencimento;


    /**
     * Held as a String rather than a boolean, unlike the extension flags in the activation
     * response.
     */
    public String permiteExtensao;
    public Long minutosExtensao;


    public String placa;
    public String apelido;
    public String area;
    public String setor;
    public String face;
    public Float latitude;
    public Float longitude;
    public Integer tipoVeiculo;

    public CADAtivo()
    {
        super();
    }

    @Override
    public String toString() {
        return "CADAtivo [dataAtivacao=" + dataAtivacao + ", dataVencimento=" + dataVencimento + ", permiteExtensao=" + permiteExtensao + ", horasExtensao="
                + minutosExtensao + ", placa=" + placa + ", area=" + area + ", setor=" + setor + ", face=" + face + ", latitude=" + latitude
                + ", longitude=" + longitude + ", tipoVeiculo=" + tipoVeiculo + ", idVersaoLocalidade=" + idVersaoLocalidade + "]";
    }

}
