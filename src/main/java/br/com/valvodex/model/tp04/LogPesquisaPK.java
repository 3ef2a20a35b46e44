/*
 * Holds the composite key of LogPesquisa, made of two non-null long columns, TERMINAL and
 * SEQUENCIAL, and embedded into that entity's table. Because both fields are primitives, a key
 * built by the no-arg constructor holds 0 and 0 until the setters run.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LogPesquisaPK implements Serializable {
    @Column(name = "TERMINAL", nullable = false)
    private long terminal;
    @Column(name = "SEQUENCIAL", nullable = false)
    private long sequencial;

    public LogPesquisaPK() {
    }

    public LogPesquisaPK(long terminal, long sequencial) {
        this.terminal = terminal;
        this.sequencial = sequencial;
    }

    public long getTerminal() {
        return terminal;
    }

    public void setTerminal(long terminal) {
        this.terminal = terminal;
    }

    public long getSequencial() {
        return sequencial;
    }

    public void setSequencial(long sequencial) {
        this.sequencial = sequencial;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the low 32 bits of both fields. For example, terminal 3 and sequencial 5 give 8,
        // the same as terminal 5 and sequencial 3; equals still tells these two keys apart.
        hash += (int) terminal;
        hash += (int) sequencial;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id field are not set
        if (!(object instanceof LogPesquisaPK)) {
            return false;
        }
        LogPesquisaPK other = (LogPesquisaPK) object;
        // Compares both primitive fields directly, so two keys are equal exactly when terminal and
        // sequencial both match.
        if (this.terminal != other.terminal) {
            return false;
        }
        if (this.sequencial != other.sequencial) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.domain.core.LogPesquisaPK[terminal=" + terminal + ", sequencial=" + sequencial + "]";
    }
}
