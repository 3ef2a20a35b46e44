/*
 * Maps table PEDIDO_LOCAL, each row keyed by the composite PedidoLocalId and carrying an input
 * quantity and a one-character flag. No setters exist, so the values come only from the public
 * constructor or from Hibernate. doEquals, hashCode and the identity list are all derived from the
 * key.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the PEDIDO_LOCAL database table.
 * 
 */
@SuppressWarnings("javadoc")
@Entity
@Table(name = "PEDIDO_LOCAL")
public class PedidoLocal extends AbstractEntidade {
    private static final long serialVersionUID = 2911321286642717777L;

    /**
     * Composite key held as an embeddable object; its equals, hashCode and toString drive this
     * entity's.
     */
    @Embedded
    @Id
    private PedidoLocalId id;

    @Column(name = "QT_INSUMO_PLO")
    private Integer quantidadeInsumo;

    @Column(name = "FL_COMBIN_PLO", length = 1)
    private Character flagCombinado;

    /**
     * No-argument constructor for Hibernate; package visibility steers other code to the full
     * constructor.
     */
    PedidoLocal() {
        super();
    }

    /**
     * @param id
     * @param quantidadeInsumo
     * @param flagCombinado
     */
    public PedidoLocal(PedidoLocalId id, Integer quantidadeInsumo, Character flagCombinado) {
        super();
        this.id = id;
        this.quantidadeInsumo = quantidadeInsumo;
        this.flagCombinado = flagCombinado;
    }

    public PedidoLocalId getId() {
        return this.id;
    }

    public Integer getQuantidadeInsumo() {
        return quantidadeInsumo;
    }

    public Character getFlagCombinado() {
        return flagCombinado;
    }

    /*
     * (non-Javadoc)
     * @see br.com.valvodex.model.bol.AbstractEntidade#doGetClassForEquals()
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return PedidoLocal.class;
    }

    /*
     * (non-Javadoc)
     * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
     */
    @Override
    public List<?> getIdentidade() {
        // One-element list with the key's text; a null key throws NullPointerException.
        return Arrays.asList(id.toString());
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        PedidoLocal pedidoLocal = (PedidoLocal) entidade;
        // Compares keys directly, so this instance's id must be non-null, and a non-PedidoLocal
        // argument fails the cast.
        return id.equals(pedidoLocal.getId());
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // A null key hashes to 0; otherwise the key's own hash is used unchanged.
        if (this.id == null) {
            return 0;
        } else {
            return id.hashCode();
        }
    }

    @Override
    public String toString() {
        return "PedidoLocal [id=" + id + "], [quantidadeInsumo=" + quantidadeInsumo + "], [flagCombinado=" + flagCombinado + "]";
    }
}
