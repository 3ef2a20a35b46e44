/*
 * JPA entity for one row of TAX_DADO_ADICIONAL, keyed by idTraiteTri, holding a date, two Long
 * codes and origin and destination texts. Each named query selects rows where one field equals a
 * parameter of the same name. hashCode and equals read only the key, so rows loaded twice compare
 * equal once their keys are set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TAX_DADO_ADICIONAL database table.
 * 
 */
@Entity
@NamedQueries({
    // JPQL names the persistent field, and the caller must bind a parameter with the same text
    // after the colon; renaming a field breaks the matching query at deployment or first use.
    @NamedQuery(name = "TaxiDadosAdicional.findByIdTraiteTri", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.idTraiteTri = :idTraiteTri"), 
    @NamedQuery(name = "TaxiDadosAdicional.findByDtTaxdadTad", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.dtTaxdadTad = :dtTaxdadTad"), 
    @NamedQuery(name = "TaxiDadosAdicional.findByCdKmtaxdTad", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.cdKmtaxdTad = :cdKmtaxdTad"), 
    @NamedQuery(name = "TaxiDadosAdicional.findByCdQrutaxTad", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.cdQrutaxTad = :cdQrutaxTad"), 
    @NamedQuery(name = "TaxiDadosAdicional.findByDsOrigemTad", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.dsOrigemTad = :dsOrigemTad"),
    @NamedQuery(name = "TaxiDadosAdicional.findByDsDestinTad", query = "SELECT t FROM TaxiDadosAdicional t WHERE t.dsDestinTad = :dsDestinTad"
    )})
@Table(name = "TAX_DADO_ADICIONAL")
public class TaxiDadosAdicional implements Serializable {

    private static final long serialVersionUID = 1L;

    // No generator is declared, so the caller supplies the key, for example through the
    // one-argument constructor, before persist.
    @Id
    @Column(name = "ID_TRAITE_TRI", nullable = false)
    private Long idTraiteTri;
    
    // The column is declared NOT NULL, so a row saved without this date can be rejected by the
    // database; the two-argument constructor fills both required columns.
    @Temporal(TemporalType.DATE)
    @Column(name = "DT_TAXDAD_TAD", nullable = false)
    private Date dtTaxdadTad;
    
    @Column(name = "CD_KMTAXD_TAD")
    private Long cdKmtaxdTad;
    
    @Column(name = "CD_QRUTAX_TAD")
    private Long cdQrutaxTad;
    
    @Column(name = "DS_ORIGEM_TAD")
    private String dsOrigemTad;
    
    @Column(name = "DS_DESTIN_TAD")
    private String dsDestinTad;

    // JPA needs this no-argument constructor to create instances when it loads rows.
    public TaxiDadosAdicional() {
    }

    public TaxiDadosAdicional(Long idTraiteTri) {
        this.idTraiteTri = idTraiteTri;
    }

    public TaxiDadosAdicional(Long idTraiteTri, Date dtTaxdadTad) {
        this.idTraiteTri = idTraiteTri;
        this.dtTaxdadTad = dtTaxdadTad;
    }

    public Long getIdTraiteTri() {
        return idTraiteTri;
    }

    public void setIdTraiteTri(Long idTraiteTri) {
        this.idTraiteTri = idTraiteTri;
    }

    public Date getDtTaxdadTad() {
        return dtTaxdadTad;
    }

    public void setDtTaxdadTad(Date dtTaxdadTad) {
        this.dtTaxdadTad = dtTaxdadTad;
    }
    
    public Long getCdKmtaxdTad() {
    	return cdKmtaxdTad;
    }
    
    public void setCdKmtaxdTad(Long cdKmtaxdTad) {
    	this.cdKmtaxdTad = cdKmtaxdTad;
    }
    
    public Long getCdQrutaxTad() {
    	return cdQrutaxTad;
    }
    
    public void setCdQrutaxTad(Long cdQrutaxTad) {
    	this.cdQrutaxTad = cdQrutaxTad;
    }
    
    public String getDsOrigemTad() {
    	return dsOrigemTad;
    }
    
    public void setDsOrigemTad(String dsOrigemTad) {
    	this.dsOrigemTad = dsOrigemTad;
    }
    
    public String getDsDestinTad() {
    	return dsDestinTad;
    }
    
    public void setDsDestinTad(String dsDestinTad) {
    	this.dsDestinTad = dsDestinTad;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adding to 0 just yields the Long hash of the key, or 0 when the key is null.
        hash += (idTraiteTri != null ? idTraiteTri.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TaxiDadosAdicional)) {
            return false;
        }
        TaxiDadosAdicional other = (TaxiDadosAdicional) object;
        // Long.equals compares values, so two entities with key 5 are equal even when they are
        // different objects; two null keys also count as equal.
        if ((this.idTraiteTri == null && other.idTraiteTri != null) ||
            (this.idTraiteTri != null && !this.idTraiteTri.equals(other.idTraiteTri))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.valvodex.model.tp04.valefacil.taxi.TaxiDadosAdicional[idTraiteTri=" + idTraiteTri + "]";
    }

}
