/*
 * Maps ZA_FISCAL_LOCALIZACAO rows, each a latitude and longitude pair with a timestamp, tied to
 * one ZaReservaVeiculo. The id comes from SQ_ZA_FISCAL_LOCALIZACAO, one sequence value per insert,
 * and the reservation is loaded together with the location. Accessor names differ from field names
 * (getId, getReservaVeiculo, getLatitudeFiscalLocalizacao), while the provider works on the
 * annotated fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_FISCAL_LOCALIZACAO")
public class ZaFiscalLocalizacao implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "DATA_HORA_FISCAL_LOCALIZACAO")
    private LocalDateTime dataLocalizacao;

    @Column(name = "ID_ZA_FISCAL_LOCALIZACAO")
    @GeneratedValue(generator = "Gen_ZA_fiscal_localizacao", strategy = GenerationType.SEQUENCE)
    @Id
    @SequenceGenerator(name = "Gen_ZA_fiscal_localizacao", sequenceName = "SQ_ZA_FISCAL_LOCALIZACAO", allocationSize = 1)
    private Long idFiscalLocalizacao;

    /**
     * Many locations may point to one reservation. With cascade ALL, persist, merge, refresh,
     * remove and detach on a location are also applied to the referenced reservation, and EAGER
     * fetching loads that reservation along with the location.
     */
    @JoinColumn(name = "ID_ZA_RESERVA_VEICULO", referencedColumnName = "ID_ZA_RESERVA_VEICULO")
    @ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private ZaReservaVeiculo idReservaVeiculo;

    /**
     * Kept as Double so that null can stand for a missing coordinate. No range check is made on
     * latitude or longitude here.
     */
    @Column(name = "LAT_FISCAL_LOCALIZACAO")
    private Double latitude;

    @Column(name = "LONG_FISCAL_LOCALIZACAO")
    private Double longitude;

    public Long getId() {
        return idFiscalLocalizacao;
    }

    public void setId(Long idFiscalLocalizacao) {
        this.idFiscalLocalizacao = idFiscalLocalizacao;
    }

    public ZaReservaVeiculo getReservaVeiculo() {
        return idReservaVeiculo;
    }

    public void setReservaVeiculo(ZaReservaVeiculo idReservaVeiculo) {
        this.idReservaVeiculo = idReservaVeiculo;
    }

    public Double getLatitudeFiscalLocalizacao() {
        return latitude;
    }

    public void setLatitudeFiscalLocalizacao(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitudeFiscalLocalizacao() {
        return longitude;
    }

    public void setLongitudeFiscalLocalizacao(Double longitude) {
        this.longitude = longitude;
    }

    public LocalDateTime getDataFiscalLocalizacao() {
        return dataLocalizacao;
    }

    public void setDataLocalizacao(LocalDateTime dataLocalizacao) {
        this.dataLocalizacao = dataLocalizacao;
    }
}
