/*
 * Entity that receives native query rows on fleet vehicles through the result-set mapping named
 * below. Each row carries the vehicle, fleet, client, vehicle type and quota columns. Callers read
 * most values straight from the public fields. Only the quota period type is private: it is stored
 * as an int id and converted on read.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Native queries refer to this mapping by name, so their select list must return columns with the
 * names given below.
 */
@Entity
@SqlResultSetMapping(name = "ZonaAzulConsultaFrotaVeiculo", entities = { @EntityResult(entityClass = ZonaAzulConsultaFrotaVeiculo.class) })
public class ZonaAzulConsultaFrotaVeiculo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
    @Column(name = "ID_ZA_FROTA_VEICULO")
    public Long idVeiculo;

    @Column(name = "ID_ZA_FROTA")
    public Long idFrota;

    @Column(name = "id_za_frota_colab_loja")
    public Long idFrotaColabLoja;

    @Column(name = "ID_CLIENT_CLI")
    public Long idCliente;

    @Column(name = "ID_CLINEG_CNG")
    public Long idClienteNegocio;

    @Column(name = "DS_PLACA")
    public String placa;

    @Column(name = "DS_DESCRICAOVEICULO")
    public String descricaoVeiculo;

    @Column(name = "ID_ZA_TIPO_FROTA_VEICULO")
    public int idTipoFrotaVeiculo;

    @Column(name = "NM_TIPO_FROTA_VEICULO")
    public String tipoFrotaVeiculo;

    @Column(name = "NM_RAZAOS_CLI")
    public String nomeCliente;

    @Column(name = "vl_cotacad")
    public int valorCota;

    // Raw period id from id_za_frota_periodocota, exposed only through getTipoCota.
    @Column(name = "id_za_frota_periodocota")
    private int tipoCota;
    
    // Converts the stored int id to a TipoCota through TipoCota.getTipoCotaById on every call.
    public TipoCota getTipoCota() {
		return TipoCota.getTipoCotaById(tipoCota);
	}
    
    public void setTipoCota(int tipoCota) {
		this.tipoCota = tipoCota;
	}

}
