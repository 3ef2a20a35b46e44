/*
 * Embeddable three-part key of TabNotaFiscalItem: a numeric ID_RPC, a TIPO text and an ITEM text,
 * all required. The first two parts use the same column names as TabNotaFiscalId, with ITEM added.
 * Values are set once by the public constructor, since no setters exist, and equals and hashCode
 * cover all three parts with null handling.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Embeddable
public class TabNotaFiscalItemId implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column (name = "ID_RPC", nullable = false)
    @NotNull
    private Long idRpc;

    @Column( name = "TIPO", nullable = false )
    @NotBlank
    private String tipo;

    @Column( name = "ITEM", nullable = false )
    @NotBlank
    private String item;

    /**
     * Package-private no-argument constructor for the persistence provider.
     */
    TabNotaFiscalItemId(){
        super();
    }

    public TabNotaFiscalItemId(Long idRpc, String tipo, String item){
        this.idRpc = idRpc;
        this.tipo = tipo;
        this.item = item;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idRpc == null) ? 0 : idRpc.hashCode());
        // The hash takes idRpc, item and tipo in that order, unlike the constructor's order;
        // equals checks in the same order, which does not affect its result.
        result = prime * result + ((item == null) ? 0 : item.hashCode());
        result = prime * result + ((tipo == null) ? 0 : tipo.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The getClass() comparison means a subclass instance never equals this key.
        if (getClass() != obj.getClass())
            return false;
        TabNotaFiscalItemId other = (TabNotaFiscalItemId) obj;
        if (idRpc == null) {
            if (other.idRpc != null)
                return false;
        } else if (!idRpc.equals(other.idRpc))
            return false;
        // As for idRpc, two null items count as equal.
        if (item == null) {
            if (other.item != null)
                return false;
        } else if (!item.equals(other.item))
            return false;
        if (tipo == null) {
            if (other.tipo != null)
                return false;
        } else if (!tipo.equals(other.tipo))
            return false;
        return true;
    }

    public Long getIdRpc() {
        return idRpc;
    }

    public String getTipo() {
        return tipo;
    }

    public String getItem(){
        return item;
    }

}
