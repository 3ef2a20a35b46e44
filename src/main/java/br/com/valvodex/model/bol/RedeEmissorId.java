/*
 * Embeddable composite key that identifies a row by the pair of an Emissor and a RedeRecarga, each
 * held as a lazily fetched many-to-one join column. equals and hashCode both derive only from
 * those two objects' own equals and hashCode, so two keys match exactly when both parts match.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Composite ID para associar Emissor x Rede de Recarga.
 */
@Embeddable
public class RedeEmissorId implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1594672142774638361L;

    /** Emissor. */
    @JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    @Valid
    private Emissor emissor;

    /** Rede de Recarga. */
    @JoinColumn(name = "ID_REDECA_RCG", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @NotNull
    @Valid
    private RedeRecarga redeRecarga;

    /**
     * Construtor default.
     */
    public RedeEmissorId() {
        // Construtor default.
    }

    /**
     * Construtor.
     * @param emissor emissor.
     * @param redeRecarga rede de recarga.
     */
    public RedeEmissorId(final Emissor emissor, final RedeRecarga redeRecarga) {
        this.emissor = emissor;
        this.redeRecarga = redeRecarga;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, with a null part counted as 0: both null gives
        // 31*(31*1+0)+0 = 961, and part hashes 2 and 3 give 31*(31+2)+3 = 1026.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((emissor == null) ? 0 : emissor.hashCode());
        result = prime * result + ((redeRecarga == null) ? 0 : redeRecarga.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // The exact-class test means an instance of any subclass is never equal to a
        // RedeEmissorId.
        if ((object == null) || (!object.getClass().equals(RedeEmissorId.class))) {
            return false;
        }
        final RedeEmissorId redeEmissorId = (RedeEmissorId)object;
        // Calls equals on the other key's fields, so both parts of the argument must be non-null
        // here, as the NotNull constraints require.
        return redeEmissorId.emissor.equals(emissor) 
                && redeEmissorId.redeRecarga.equals(redeRecarga);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "emissor=" + emissor + ", redeRecarga=" + redeRecarga;
    }

}
