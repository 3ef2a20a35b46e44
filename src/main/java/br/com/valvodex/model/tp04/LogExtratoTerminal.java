/*
 * Maps the LOG_EXTRATO_TERMINAL table, whose rows are keyed by the composite LogExtratoTerminalPK
 * of a date and two integer ids and also carry a consultation count and a timestamp. The
 * LojaEndereco and Terminal links reuse the key's id columns, so they are read through those key
 * values and are never written on their own. Identity, hashing and toString are all derived from
 * the embedded key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_EXTRATO_TERMINAL")
public class LogExtratoTerminal implements Serializable {

    private static final long serialVersionUID = 6660046675654500368L;

    @Column(name = "DT_CONSEX_LRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataConsulta;

    /**
     * insertable and updatable are false because ID_LOJAEN_LEN is already written through the
     * embedded key, and JPA lets only one mapping write a column. Setting lojaEndereco therefore
     * leaves the stored id unchanged; only the key changes it. The same holds for the terminal
     * link on ID_TERMIN_TER.
     */
    @JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN", insertable = false, updatable = false)
    @ManyToOne
    private LojaEndereco lojaEndereco;

    @Column(name = "QT_CONSUL_LRT")
    private Integer quantidadeConsultas;

    @JoinColumn(name = "ID_TERMIN_TER", referencedColumnName = "ID_TERMIN_TER", insertable = false, updatable = false)
    @ManyToOne
    private Terminal terminal;

    @EmbeddedId
    protected LogExtratoTerminalPK logExtratoTerminalPK;

    public LogExtratoTerminal() {
    }

    public LogExtratoTerminal(LogExtratoTerminalPK logExtratoTerminalPK) {
        this.logExtratoTerminalPK = logExtratoTerminalPK;
    }

    /**
     * Arguments go to the key constructor in the same order: the date, then the ID_LOJAEN_LEN
     * value, then the ID_TERMIN_TER value. Both ids are Integer, so swapping them still compiles
     * but builds a different key.
     */
    public LogExtratoTerminal(Date dtConsulLrt, Integer idLojaenLen, Integer idTerminTer) {
        this.logExtratoTerminalPK = new LogExtratoTerminalPK(dtConsulLrt, idLojaenLen, idTerminTer);
    }

    /**
     * @return the logExtratoTerminalPK
     */
    public LogExtratoTerminalPK getLogExtratoTerminalPK() {
        return logExtratoTerminalPK;
    }

    /**
     * @param logExtratoTerminalPK the logExtratoTerminalPK to set
     */
    public void setLogExtratoTerminalPK(LogExtratoTerminalPK logExtratoTerminalPK) {
        this.logExtratoTerminalPK = logExtratoTerminalPK;
    }

    /**
     * @return the quantidadeConsultas
     */
    public Integer getQuantidadeConsultas() {
        return quantidadeConsultas;
    }

    /**
     * @param quantidadeConsultas the quantidadeConsultas to set
     */
    public void setQuantidadeConsultas(Integer quantidadeConsultas) {
        this.quantidadeConsultas = quantidadeConsultas;
    }

    /**
     * @return the dataConsulta
     */
    public Date getDataConsulta() {
        return dataConsulta;
    }

    /**
     * @param dataConsulta the dataConsulta to set
     */
    public void setDataConsulta(Date dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    /**
     * @return the lojaEndereco
     */
    public LojaEndereco getLojaEndereco() {
        return lojaEndereco;
    }

    /**
     * @param lojaEndereco the lojaEndereco to set
     */
    public void setLojaEndereco(LojaEndereco lojaEndereco) {
        this.lojaEndereco = lojaEndereco;
    }

    /**
     * @return the terminal
     */
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * @param terminal the terminal to set
     */
    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses only the key, matching equals, so an entity whose key is null hashes to 0.
        hash += (logExtratoTerminalPK != null ? logExtratoTerminalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LogExtratoTerminal)) {
            return false;
        }
        LogExtratoTerminal other = (LogExtratoTerminal) object;
        // Two entities with null keys compare equal. Otherwise the result is the key's own equals.
        // For example, a keyed entity compared with one whose key is null gives false, because the
        // key's equals rejects a null argument.
        return !((this.logExtratoTerminalPK == null && other.logExtratoTerminalPK != null)
                || (this.logExtratoTerminalPK != null
                        && !this.logExtratoTerminalPK.equals(other.logExtratoTerminalPK)));
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.core.LogExtratoTerminal[logExtratoTerminalPK=" + logExtratoTerminalPK + "]";
    }

}
