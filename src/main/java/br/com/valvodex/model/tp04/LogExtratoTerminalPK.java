/*
 * Composite primary key embedded in LogExtratoTerminal, made of a consultation date and two
 * integer ids, ID_TERMIN_TER and ID_LOJAEN_LEN, each mapped as non-null. equals compares the three
 * fields one by one and treats two nulls as a match. hashCode adds up the fields' hashes so that
 * equal keys always hash alike, which JPA and hash-based collections rely on when identifying
 * entities.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class LogExtratoTerminalPK implements Serializable {

    private static final long serialVersionUID = -4594382764504159034L;

    /**
     * TemporalType.DATE stores only the day, but Date.equals compares milliseconds. Two keys built
     * in memory for the same day at different times are therefore unequal, while the same keys
     * read back from the table would match.
     */
    @Column(name = "DT_CONSUL_LRT", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataConsulta;

    @Column(name = "ID_TERMIN_TER", nullable = false)
    private Integer idTerminTer;

    @Column(name = "ID_LOJAEN_LEN", nullable = false)
    private Integer idLojaenLen;

    public LogExtratoTerminalPK() {
    }

    /**
     * Parameter order differs from field order: the second argument is the ID_LOJAEN_LEN value and
     * the third is ID_TERMIN_TER, the order in which LogExtratoTerminal's constructor passes them.
     */
    public LogExtratoTerminalPK(Date dataConsulta, Integer idLojaenLen, Integer idTerminTer) {
        this.dataConsulta = dataConsulta;
        this.idTerminTer = idTerminTer;
        this.idLojaenLen = idLojaenLen;
    }

    /**
     * @return the idLojaenLen
     */
    public Integer getIdLojaenLen() {
        return idLojaenLen;
    }

    /**
     * @param idLojaenLen the idLojaenLen to set
     */
    public void setIdLojaenLen(Integer idLojaenLen) {
        this.idLojaenLen = idLojaenLen;
    }

    /**
     * @return the idTerminTer
     */
    public Integer getIdTerminTer() {
        return idTerminTer;
    }

    /**
     * @param idTerminTer the idTerminTer to set
     */
    public void setIdTerminTer(Integer idTerminTer) {
        this.idTerminTer = idTerminTer;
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

    @Override
    public int hashCode() {
        int hash = 0;
        // Null fields add 0. Because addition ignores order, swapped ids, such as terminal 3 with
        // loja 5 versus terminal 5 with loja 3, add the same 8 to the date's hash; equals still
        // tells the two keys apart.
        hash += (dataConsulta != null ? dataConsulta.hashCode() : 0);
        hash += (idTerminTer != null ? idTerminTer.hashCode() : 0);
        hash += (idLojaenLen != null ? idLojaenLen.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LogExtratoTerminalPK)) {
            return false;
        }
        LogExtratoTerminalPK other = (LogExtratoTerminalPK) object;
        if ((this.dataConsulta == null && other.dataConsulta != null)
                || (this.dataConsulta != null && !this.dataConsulta.equals(other.dataConsulta))) {
            return false;
        }
        if ((this.idTerminTer == null && other.idTerminTer != null)
                || (this.idTerminTer != null && !this.idTerminTer.equals(other.idTerminTer))) {
            return false;
        }
        if ((this.idLojaenLen == null && other.idLojaenLen != null)
                || (this.idLojaenLen != null && !this.idLojaenLen.equals(other.idLojaenLen))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.core.LogExtratoTerminalPK[dtConsulLrt="
                + dataConsulta + ", idTerminTer=" + idTerminTer
                + ", idLojaenLen=" + idLojaenLen + "]";
    }

}
