/*
 * Embeddable composite key made of a numeric ID_RPC and a TIPO text, both required. It has no
 * setters, so a key built by the public constructor keeps its values, and equals and hashCode
 * compare both fields with null handling so it works as an entity id and as a map key.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Embeddable
public class TabNotaFiscalId implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column (name = "ID_RPC", nullable = false)
    @NotNull
    private Long idRpc;

    @Column( name = "TIPO", nullable = false )
    @NotBlank
    private String tipo;

    /**
     * Package-private no-argument constructor for the persistence provider, which sets the fields
     * reflectively.
     */
    TabNotaFiscalId(){
        super();
    }

    public TabNotaFiscalId(Long idRpc, String tipo){
        this.idRpc = idRpc;
        this.tipo = tipo;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: idRpc 1 and a tipo hashing to t give 31*(31*1 + 1) + t = 992 + t.
        result = prime * result + ((idRpc == null) ? 0 : idRpc.hashCode());
        result = prime * result + ((tipo == null) ? 0 : tipo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TabNotaFiscalId other = (TabNotaFiscalId) obj;
        // Two null values count as equal here, so keys with unset parts can still match each
        // other.
        if (idRpc == null) {
            if (other.idRpc != null)
                return false;
        } else if (!idRpc.equals(other.idRpc))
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


    
}
