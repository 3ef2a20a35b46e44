/*
 * Embeddable composite key that identifies a setor by an integer plus the owning ClienteNegocio,
 * so the same integer may repeat under different clients. Equality compares both parts with their
 * own equals, and the hash mixes both, so instances can serve as map keys and as an entity
 * identifier.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class SetorId implements Serializable {
    private static final long serialVersionUID = -1760628700963068436L;
    
    @Column(name = "ID_SETORS_SET", nullable = false)
    @NotNull
    private Integer identificador;
    
    @JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
    @ManyToOne
    @NotNull
    private ClienteNegocio clienteNegocio;
    
    /**
     * No-argument constructor kept package-private for the persistence provider, which fills the
     * fields by reflection.
     */
    @SuppressWarnings( "unused" )
    SetorId() {
    }
    
    public SetorId(final Integer identificador, final ClienteNegocio clienteNegocio) {
        this.identificador      = identificador;
        this.clienteNegocio = clienteNegocio;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a SetorId.
        if (!obj.getClass().equals(SetorId.class))
            return false;
        SetorId other = (SetorId) obj;
        if (!identificador.equals(other.identificador))
            return false;
        if (!clienteNegocio.equals(other.clienteNegocio))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 125;
        // Worked example: identificador 2 with a client hashing to 10 gives 2*1212 + 10*125 + 125
        // = 3799; a null part contributes 0.
        int result = ((identificador      == null) ? 0 : identificador.hashCode()) * 1212;
        result = result + ((clienteNegocio == null) ? 0 : clienteNegocio.hashCode()) * prime;
        return result + prime;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // métodos
    // -----------------------------------------------------------------------------------------------------------------

    public Integer getIdentificador() {
        return identificador;
    }

    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }
}
