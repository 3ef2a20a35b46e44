/*
 * Composite key of terminal id and piece id for TerminalPeca, with both mapped as non-null
 * columns. Equality compares both ids with the null-tolerant Objects.equals.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TerminalPecaPK implements Serializable {

	private static final long serialVersionUID = -8134405881565706672L;

	@Column(name = "ID_TERMIN_TER", nullable = false)
    private Long idTerminal;
    
    @Column(name = "ID_PECAPE_PEC", nullable = false)
    private Integer idPeca;

    /**
     * The package-private no-argument constructor lets JPA build the key, while outside code must
     * pass both ids.
     */
    TerminalPecaPK() { }

    public TerminalPecaPK(Long idTerminTer, Integer idPecapePec) {
        this.idTerminal = idTerminTer;
        this.idPeca = idPecapePec;
    }

    public Long getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Integer getIdPeca() {
        return idPeca;
    }

    public void setIdPeca(Integer idPeca) {
        this.idPeca = idPeca;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums both ids after unboxing, so both must be set first. Terminal 10 with piece 5 and
        // terminal 5 with piece 10 both hash to 15, which equals still tells apart, and intValue
        // truncates terminal ids beyond int range.
        hash += idTerminal.intValue();
        hash += idPeca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TerminalPecaPK)) {
            return false;
        }
        TerminalPecaPK other = (TerminalPecaPK) object;
        if (!Objects.equals(this.idTerminal, other.idTerminal)) return false;
        if (!Objects.equals(this.idPeca, other.idPeca)) return false;
        
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.TerminalPecaPK[idTerminTer=" + idTerminal + ", idPecapePec=" + idPeca + "]";
    }
}
