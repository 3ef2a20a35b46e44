/*
 * Embeddable key pairing a terminal code with a terminal sequence number as two non-null long
 * columns, used as the embedded id of LogStatusMsg. Equality compares both values field by field,
 * and the hash sums them, so equal keys always hash alike.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LogStatusMsgPK implements Serializable {
    private static final long serialVersionUID = 8502865234950930632L;

    @Column(name = "ID_TERMIN_MSG", nullable = false)
    private long codigoTerminal;
    @Column(name = "CD_SEQUEN_MSG", nullable = false)
    private long sequencialTerminal;

    public LogStatusMsgPK() {
    }

    public LogStatusMsgPK(long codigoTerminal, long sequencialTerminal) {
        this.codigoTerminal = codigoTerminal;
        this.sequencialTerminal = sequencialTerminal;
    }

    public long getCodigoTerminal() {
        return codigoTerminal;
    }

    public void setCodigoTerminal(long codigoTerminal) {
        this.codigoTerminal = codigoTerminal;
    }

    public long getSequencialTerminal() {
        return sequencialTerminal;
    }

    public void setSequencialTerminal(long sequencialTerminal) {
        this.sequencialTerminal = sequencialTerminal;
    }

    @Override
    public int hashCode() {
        // The += on an int narrows each long sum to its low 32 bits; terminal 3 with sequence 5
        // hashes to 8, as does 5 with 3, and large values can wrap to negative hashes.
        int hash = 0;
        hash += codigoTerminal;
        hash += sequencialTerminal;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(object instanceof LogStatusMsgPK)) {
            return false;
        }
        LogStatusMsgPK other = (LogStatusMsgPK) object;
        if (this.codigoTerminal != other.codigoTerminal) {
            return false;
        }
        if (this.sequencialTerminal != other.sequencialTerminal) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.core.LogStatusMsgPK[codigoTerminal=" + codigoTerminal + ", sequencialTerminal=" + sequencialTerminal + "]";
    }
}
