/*
 * Embeddable two-part key made of a terminal code and a per-terminal sequence number, both
 * non-null long columns, mapped into an owning entity's primary key. Equality and hashing use only
 * these two values, so two keys built from the same pair match in any hash set or persistence
 * context.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LogSptransRecargaPK implements Serializable {

    private static final long serialVersionUID = -2719038819571496999L;

    @Column(name = "ID_TERMIN_SPT", nullable = false)
    private long codigoTerminal;
    @Column(name = "CD_SEQUEN_SPT", nullable = false)
    private long sequencialTerminal;

    public LogSptransRecargaPK() {
    }

    public LogSptransRecargaPK(long codigoTerminal, long sequencialTerminal) {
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
        // Each long is added with an implicit narrowing cast, so only the low 32 bits of the sum
        // survive; for terminal 3 and sequence 5 the hash is 8, and the swapped pair (5, 3) also
        // gives 8 while equals still tells them apart.
        int hash = 0;
        hash += codigoTerminal;
        hash += sequencialTerminal;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LogSptransRecargaPK)) {
            return false;
        }
        LogSptransRecargaPK other = (LogSptransRecargaPK) object;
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
        return "br.com.solsaza.scom.domain.core.LogSptransRecargaPK[codigoTerminal=" + codigoTerminal + ", sequencialTerminal=" + sequencialTerminal + "]";
    }

}
