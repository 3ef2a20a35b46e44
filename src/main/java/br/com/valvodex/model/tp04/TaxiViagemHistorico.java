/*
 * JPA entity for one row of TAX_VIAGEM_HISTORICO, recording a date, status, reason, user and note
 * for a TaxiViagem. Only the trip is mapped as a relationship; status, reason and user stay plain
 * Integer columns. The accessors are named after column codes instead of field names, for example
 * getIdViahisVhi reads idTaxiViagemHistorico. Identity in hashCode and equals rests only on that
 * key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({@NamedQuery(name = "TaxiViagemHistorico.findByIdViahisVhi", query = "SELECT t FROM TaxiViagemHistorico t WHERE t.idTaxiViagemHistorico = :idTaxiViagemHistorico")}
)
@Table(name = "TAX_VIAGEM_HISTORICO")
public class TaxiViagemHistorico  implements Serializable {
    @Column(name = "DT_VIAHIS_VHI")
    @Temporal(TemporalType.DATE)
    private Date dataViagemHistorico;
    // These ids are stored as raw numbers with no join, so loading the related row, for example a
    // TaxiViagemStatus by ID_VIASTA_VST, needs a separate lookup.
    @Column(name = "ID_STAMOT_STM")
    private Integer idStatusMotivo;
    @Column(name = "ID_USUARI_USU")
    private Integer idUsuario;
    @Column(name = "ID_VIASTA_VST")
    private Integer idViagemStatus;
    @Column(name = "DS_OBSERV_VHI")
    private String observacao;
    // The trip is a real @ManyToOne join on ID_VIAGEM_VIA, loaded as a TaxiViagem object and
    // exposed through getIdViagemVia.
    @JoinColumn(name = "ID_VIAGEM_VIA", referencedColumnName = "ID_VIAGEM_VIA")
    @ManyToOne
    private TaxiViagem idTaxiViagem;

    // The key has no generator and must be set by the caller, through the constructor or
    // setIdViahisVhi, before persist.
    @Id
    @Column(name = "ID_VIAHIS_VHI", nullable = false)
    private Integer idTaxiViagemHistorico;

    private static final long serialVersionUID = 6161225716481195009L;

    public TaxiViagemHistorico() {
    }

    public TaxiViagemHistorico(Integer idTaxiViagemHistorico) {
        this.idTaxiViagemHistorico = idTaxiViagemHistorico;
    }

    // Accessor names follow the column codes, not the fields; JPA ignores them under field access,
    // so renaming them leaves queries unchanged.
    public Integer getIdViahisVhi() {
        return idTaxiViagemHistorico;
    }

    public void setIdViahisVhi(Integer idTaxiViagemHistorico) {
        this.idTaxiViagemHistorico = idTaxiViagemHistorico;
    }

    public Integer getIdUsuariUsu() {
        return idUsuario;
    }

    public void setIdUsuariUsu(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Integer getIdViastaVst() {
        return idViagemStatus;
    }

    public void setIdViastaVst(Integer idViagemStatus) {
        this.idViagemStatus = idViagemStatus;
    }

    public Integer getIdStamotStm() {
        return idStatusMotivo;
    }

    public void setIdStamotStm(Integer idStatusMotivo) {
        this.idStatusMotivo = idStatusMotivo;
    }

    public Date getDtViahisVhi() {
        return dataViagemHistorico;
    }

    public void setDtViahisVhi(Date dataViagemHistorico) {
        this.dataViagemHistorico = dataViagemHistorico;
    }

    public String getDsObservVhi() {
        return observacao;
    }

    public void setDsObservVhi(String observacao) {
        this.observacao = observacao;
    }

    public TaxiViagem getIdViagemVia() {
        return idTaxiViagem;
    }

    public void setIdViagemVia(TaxiViagem idTaxiViagem) {
        this.idTaxiViagem = idTaxiViagem;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the Integer value itself, or 0 for a null key, matching equals.
        hash += (idTaxiViagemHistorico != null ? idTaxiViagemHistorico.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TaxiViagemHistorico)) {
            return false;
        }
        TaxiViagemHistorico other = (TaxiViagemHistorico) object;
        // Integer.equals compares values, so keys 7 and 7 match across different objects; two null
        // keys also match.
        if ((this.idTaxiViagemHistorico == null && other.idTaxiViagemHistorico != null) || (this.idTaxiViagemHistorico != null &&
            !this.idTaxiViagemHistorico.equals(other.idTaxiViagemHistorico))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.domain.valefacil.taxi.TaxiViagemHistorico[idViahisVhi=" + idTaxiViagemHistorico + "]";
    }

}
