/*
 * Maps CONVERSAO_INSUMO, a directed link from one InsumoNegocio (origem) to another (destino),
 * keyed by the embedded ConversaoInsumoId that holds the same pair. The key's relations write the
 * two columns, and this class's origem and destino fields map those columns again, read-only, for
 * navigation. The two-argument constructor fills the key and the fields from the same arguments,
 * so they start out consistent.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "CONVERSAO_INSUMO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ConversaoInsumo extends AbstractEntidade {

    private static final long serialVersionUID = -2524263631424827474L;

    @EmbeddedId
    private ConversaoInsumoId id;

    /**
     * With insertable and updatable false, changing origem through setOrigem does not change the
     * stored row; the key in id decides what is written.
     */
    @JoinColumn(name = "ID_NEGINS_PAP", nullable = false, insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private InsumoNegocio origem;

    @JoinColumn(name = "ID_NEGINS_ELE", nullable = false, insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    @Valid
    @NotNull
    private InsumoNegocio destino;

    /**
     * Leaves id null; JPA uses this constructor when loading and fills the key from the columns.
     */
    public ConversaoInsumo() {
    }

    public ConversaoInsumo(InsumoNegocio origem, InsumoNegocio destino) {
        super();

        this.id = new ConversaoInsumoId(origem, destino);
        this.origem = origem;
        this.destino = destino;
    }

    public ConversaoInsumoId getId() {
        return id;
    }

    public void setId(ConversaoInsumoId id) {
        this.id = id;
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
    protected boolean doEquals(AbstractEntidade pObject) {
        ConversaoInsumo insumo = (ConversaoInsumo) pObject;

        // Equal only when both keys are set and equal, which compares the origem and destino pair
        // in order.
        if (this.id != null && insumo.getId() != null)
            return this.id.equals(insumo.getId());

        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, which combines origem and destino, or returns 0 when there
        // is no key.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return ConversaoInsumo.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Uses the key's toString, giving one element of the form "origem=..., destino=..."; a
        // null key gives "null".
        return Arrays.asList(new String[] { String.valueOf(this.id) });
    }
}
