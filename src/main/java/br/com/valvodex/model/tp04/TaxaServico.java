/*
 * JPA entity for one row of TAXA_SERVICO: a decimal tax value valid between a start and an end
 * date, tied by foreign keys to an InsumoServico, a TipoTaxa and a TipoLancamentoTaxa. The getters
 * and setters only read and write fields. Identity rests on idTaxaServico alone, which hashCode
 * and equals both read, so two instances match whenever their keys match.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;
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
@NamedQueries({@NamedQuery(name = TaxaServico.FIND_ALL, query = "SELECT t FROM TaxaServico t")})
@Table(name = "TAXA_SERVICO")
public class TaxaServico implements Serializable {
    private static final long serialVersionUID = 1L;
    // The @NamedQuery above takes this constant as its name, so callers can pass it to
    // createNamedQuery; changing the string renames the query for every caller.
    public final static String FIND_ALL = "TaxaServico.FindAll";
    // TemporalType.DATE stores only the calendar day, so any time of day held in the Date is
    // dropped on save.
    @Column(name = "DT_FINAL")
    @Temporal(TemporalType.DATE)
    private Date dtFinal;
    @Column(name = "DT_INICIO")
    @Temporal(TemporalType.DATE)
    private Date dtInicio;
    // The key has no generator, so it must be set before persist. BigDecimal.equals also compares
    // scale: an id of 1 and an id of 1.0 differ in both equals and hashCode.
    @Id
    @Column(name = "ID_TAXSER_TXS", nullable = false)
    private BigDecimal idTaxaServico;
    // Each @ManyToOne reads the named foreign key column and joins it to the key column of the
    // same name in the target entity.
    @JoinColumn(name = "ID_TIPLTA_TLX", referencedColumnName = "ID_TIPLTA_TLX")
    @ManyToOne
    private TipoLancamentoTaxa idTipoLancantoTaxa;
    @JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR")
    @ManyToOne
    private InsumoServico insumoServico;
    @JoinColumn(name = "ID_TIPTAX_TPX", referencedColumnName = "ID_TIPTAX_TPX")
    @ManyToOne
    private TipoTaxa tipoTaxa;
    @Column(name = "VL_TAXSER_TXS")
    private BigDecimal vlTaxaServco;

    public BigDecimal getIdTaxaServico() {
        return idTaxaServico;
    }

    public void setIdTaxaServico(BigDecimal idTaxaServico) {
        this.idTaxaServico = idTaxaServico;
    }

    public BigDecimal getVlTaxaServco() {
        return vlTaxaServco;
    }

    public void setVlTaxaServco(BigDecimal vlTaxaServco) {
        this.vlTaxaServco = vlTaxaServco;
    }

    public Date getDtInicio() {
        return dtInicio;
    }

    public void setDtInicio(Date dtInicio) {
        this.dtInicio = dtInicio;
    }

    public Date getDtFinal() {
        return dtFinal;
    }

    public void setDtFinal(Date dtFinal) {
        this.dtFinal = dtFinal;
    }

    public InsumoServico getInsumoServico() {
        return insumoServico;
    }

    public void setInsumoServico(InsumoServico insumoServico) {
        this.insumoServico = insumoServico;
    }

    public TipoLancamentoTaxa getIdTipoLancantoTaxa() {
        return idTipoLancantoTaxa;
    }

    public void setIdTipoLancantoTaxa(TipoLancamentoTaxa idTipoLancantoTaxa) {
        this.idTipoLancantoTaxa = idTipoLancantoTaxa;
    }

    public TipoTaxa getTipoTaxa() {
        return tipoTaxa;
    }

    public void setTipoTaxa(TipoTaxa tipoTaxa) {
        this.tipoTaxa = tipoTaxa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, which keeps hashCode in step with equals, since equals also looks
        // only at the id.
        hash = (idTaxaServico != null ? idTaxaServico.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if (!(object instanceof TaxaServico)) {
            return false;
        }
        TaxaServico other = (TaxaServico) object;
        // When both ids are null, neither clause holds and the method returns true.
        if ((this.idTaxaServico == null && other.idTaxaServico != null) ||
            (this.idTaxaServico != null && !this.idTaxaServico.equals(other.idTaxaServico))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.taxa.TaxaServico[idTaxaServico=" +
               idTaxaServico + "]";
    }

}
