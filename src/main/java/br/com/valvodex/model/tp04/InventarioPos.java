/*
 * JPA entity for one POS inventory record: a terminal or terminal-kit reference, a timestamp, and
 * the list of InventarioPosPeca rows that share its ID_INVENTARIO_POS. The piece list is fetched
 * eagerly with the inventory, and persisting the inventory cascades to the pieces in the list. The
 * timestamp is always overwritten from the clock by the @PrePersist callback.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INVENTARIO_POS")
public class InventarioPos implements Serializable {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DT_INVENTARIO")
    private Date dataInventario;

    /**
     * There is no generator, so the caller must assign the id before persisting; an unset id is 0.
     */
    @Id
    @Column(name = "ID_INVENTARIO_POS")
    private long idInventarioPos;

    @Column(name = "ID_KIT_TERMINAL")
    private Long idKitTerminal;

    @Column(name = "ID_TERMINAL")
    private Long idTerminal;

    /**
     * Eager loading means every fetch of an inventory also loads its pieces. With
     * CascadeType.PERSIST, pieces added to this list before persist are inserted along with the
     * inventory, but merge and remove do not cascade.
     */
    @OneToMany(cascade = { CascadeType.PERSIST }, fetch = FetchType.EAGER, mappedBy = "idInventarioPos")
    private List<InventarioPosPeca> inventarioPosPecas;

    public long getIdInventarioPos() {
        return idInventarioPos;
    }

    public void setIdInventarioPos(long idInventarioPos) {
        this.idInventarioPos = idInventarioPos;
    }

    public Long getIdKitTerminal() {
        return idKitTerminal;
    }

    public void setIdKitTerminal(Long idKitTerminal) {
        this.idKitTerminal = idKitTerminal;
    }

    public Long getIdTerminal() {
        return idTerminal;
    }

    public Date getDataInventario() {
        return dataInventario;
    }

    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public void setDataInventario(Date dataInventario) {
        this.dataInventario = dataInventario;
    }

    public List<InventarioPosPeca> getInventarioPosPecas() {
        return inventarioPosPecas;
    }

    public void setInventarioPosPecas(List<InventarioPosPeca> inventarioPosPecas) {
        this.inventarioPosPecas = inventarioPosPecas;
    }

    /**
     * Includes the piece list. InventarioPosPeca does not override hashCode, so the list's hash
     * depends on the identity of each piece object, not on its column values.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataInventario == null) ? 0 : dataInventario.hashCode());
        result = prime * result + (int) (idInventarioPos ^ (idInventarioPos >>> 32));
        result = prime * result + ((idKitTerminal == null) ? 0 : idKitTerminal.hashCode());
        result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
        // Hashing walks the whole eagerly loaded list, so the cost grows with the number of
        // pieces.
        result = prime * result + ((inventarioPosPecas == null) ? 0 : inventarioPosPecas.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        InventarioPos other = (InventarioPos) obj;
        if (dataInventario == null) {
            if (other.dataInventario != null) {
                return false;
            }
        }
        else if (!dataInventario.equals(other.dataInventario)) {
            return false;
        }
        if (idInventarioPos != other.idInventarioPos) {
            return false;
        }
        if (idKitTerminal == null) {
            if (other.idKitTerminal != null) {
                return false;
            }
        }
        else if (!idKitTerminal.equals(other.idKitTerminal)) {
            return false;
        }
        if (idTerminal == null) {
            if (other.idTerminal != null) {
                return false;
            }
        }
        else if (!idTerminal.equals(other.idTerminal)) {
            return false;
        }
        // List.equals compares elements with InventarioPosPeca.equals, which is Object identity.
        // Two inventories loaded separately with identical pieces therefore compare unequal unless
        // they share the same piece instances.
        if (inventarioPosPecas == null) {
            if (other.inventarioPosPecas != null) {
                return false;
            }
        }
        else if (!inventarioPosPecas.equals(other.inventarioPosPecas)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses only the id, for example "br.com.valvodex.model.tp04.InventarioPos[42]", so
        // printing the record never touches the piece list.
        return InventarioPos.class.getCanonicalName() + "[" + idInventarioPos + "]";
    }

    /**
     * Runs just before the first insert and replaces any date set through setDataInventario with
     * the current time. Because dataInventario feeds hashCode, the hash changes at that moment, so
     * an instance stored in a hash-based set before persisting can no longer be found there.
     */
    @PrePersist
    public void onPersist() {
        this.dataInventario = new Date();
    }
}
