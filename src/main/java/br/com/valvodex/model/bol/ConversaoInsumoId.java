/*
 * Composite key for ConversaoInsumo, formed by the origem and destino InsumoNegocio pair. Equality
 * and hashing depend on both references and on their order, so (a, b) and (b, a) are different
 * keys.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
public class ConversaoInsumoId implements Serializable {

    private static final long serialVersionUID = 6886769299425753878L;

    @JoinColumn(name = "ID_NEGINS_PAP", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private InsumoNegocio origem;

    @JoinColumn(name = "ID_NEGINS_ELE", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private InsumoNegocio destino;

    /**
     * Package-private no-argument constructor that JPA uses to create the key while loading.
     */
    ConversaoInsumoId() {
        super();
    }

    public ConversaoInsumoId(InsumoNegocio origem, InsumoNegocio destino) {
        this.origem = origem;
        this.destino = destino;
    }

    public InsumoNegocio getOrigem() {
        return origem;
    }

    public void setOrigem(InsumoNegocio origem) {
        this.origem = origem;
    }

    public InsumoNegocio getDestino() {
        return destino;
    }

    public void setDestino(InsumoNegocio destino) {
        this.destino = destino;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both parts null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((origem == null) ? 0 : origem.hashCode());
        result = prime * result + ((destino == null) ? 0 : destino.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Requires exactly this class, so an instance of any subclass compares unequal.
        if (obj != null && obj.getClass().equals(ConversaoInsumoId.class)) {
            final ConversaoInsumoId id = (ConversaoInsumoId) obj;
            return (id.origem.equals(this.origem)) && (id.destino.equals(this.destino));
        }

        return false;
    }

    @Override
    public String toString() {
        return "origem=" + this.origem + ", destino=" + this.destino;
    }
}
