/*
 * JPA entity for the TAX_VIAGEM_STATUS lookup table: a status id with a description and three text
 * flags for scheduling, cancellation and completion. One named query fetches a status by id. The
 * accessors are named after column codes, and hashCode and equals depend only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TAX_VIAGEM_STATUS database table.
 * 
 */
@Entity
@NamedQueries({
    // The query filters on the field idViagemStatus, so the caller must bind a parameter with that
    // exact name.
    @NamedQuery(name = "TaxiViagemStatus.findByIdViagemStatus", query = "SELECT t FROM TaxiViagemStatus t WHERE t.idViagemStatus = :idViagemStatus")
})
@Table(name = "TAX_VIAGEM_STATUS")
public class TaxiViagemStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    // The id is supplied by the caller, with no generator; the same column name, ID_VIASTA_VST, is
    // held as a plain Integer in TaxiViagemHistorico.
    @Id
    @Column(name = "ID_VIASTA_VST", nullable = false)
    private Integer idViagemStatus;
    
    @Column(name = "DS_VIASTA_VST")
    private String descricaoViagemStatus;
    
    // Flags are kept as raw strings with no conversion, so callers must compare them against the
    // stored text themselves.
    @Column(name = "FL_AGENDA_VST")
    private String flagAgendamento;
    
    @Column(name = "FL_CANCEL_VST")
    private String flagCancelamento;
    
    @Column(name = "FL_CONCLU_VST")
    private String flagConcluido;

    public TaxiViagemStatus() {
    }

    public TaxiViagemStatus(Integer idViagemStatus) {
        this.idViagemStatus = idViagemStatus;
    }

    // getIdViastaVst reads idViagemStatus; JPA uses the fields, so these names do not affect the
    // query.
    public Integer getIdViastaVst() {
        return idViagemStatus;
    }

    public void setIdViastaVst(Integer idViagemStatus) {
        this.idViagemStatus = idViagemStatus;
    }
    
    public String getDsViastaVst() {
    	return descricaoViagemStatus;
    }
    
    public void setDsViastaVst(String descricaoViagemStatus) {
    	this.descricaoViagemStatus = descricaoViagemStatus;
    }
    
    public String getFlAgendaVst() {
    	return flagAgendamento;
    }
    
    public void setFlAgendaVst(String flagAgendamento) {
    	this.flagAgendamento = flagAgendamento;
    }
    
    public String getFlCancelVst() {
    	return flagCancelamento;
    }
    
    public void setFlCancelVst(String flagCancelamento) {
    	this.flagCancelamento = flagCancelamento;
    }
    
    public String getFlConcluVst() {
    	return flagConcluido;
    }
    
    public void setFlConcluVst(String flagConcluido) {
    	this.flagConcluido = flagConcluido;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash equals the id's Integer value, or 0 when the id is null.
        hash += (idViagemStatus != null ? idViagemStatus.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TaxiViagemStatus)) {
            return false;
        }
        TaxiViagemStatus other = (TaxiViagemStatus) object;
        // Two statuses with the same id are equal regardless of description or flags.
        if ((this.idViagemStatus == null && other.idViagemStatus != null) ||
            (this.idViagemStatus != null && !this.idViagemStatus.equals(other.idViagemStatus))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.valvodex.model.tp04.valefacil.taxi.TaxiViagemStatus[idViastaVst=" + idViagemStatus + "]";
    }

}
