/*
 * Maps the FIRMWARE table, keyed by a code that the application assigns, and declares named JPQL
 * queries that list all rows or select by code or by description. Lombok generates the no-argument
 * constructor plus getters and setters for every field, while the one-argument constructor sets
 * only the key. The TipoTerminal list is the inverse side of that class's firmware association, so
 * changes to the link are written through TipoTerminal. The list is left out of equals, hashCode
 * and toString, and clone does not copy it deeply.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NamedQueries({
    @NamedQuery(name = "Firmware.findAll", query = "SELECT r FROM Firmware r "),
    @NamedQuery(name = "Firmware.findByCdFirmwaFir", query = "SELECT r FROM Firmware r WHERE r.cdFirmwaFir = :cdFirmwaFir"),
    @NamedQuery(name = "Firmware.findByDsFirmwaFir", query = "SELECT r FROM Firmware r WHERE r.dsFirmwaFir = :dsFirmwaFir")})

@NoArgsConstructor
@Getter
@Setter

@Entity
@Table(name = "FIRMWARE")

public class Firmware implements Serializable, Cloneable {

    private static final long serialVersionUID = 3836317611198414408L;

    // There is no @GeneratedValue, so this code must be set before persisting, for example through
    // the one-argument constructor.
    @Column(name = "CD_FIRMWA_FIR", nullable = false)

    @Id
    private Long cdFirmwaFir;

    @Column(name = "DS_FIRMWA_FIR")
    private String dsFirmwaFir;

    @OneToMany(mappedBy = "firmware")

    private List<TipoTerminal> tipoTerminal;

    public Firmware(Long cdFirmwaFir) {
        this.cdFirmwaFir = cdFirmwaFir;
    }

    // Uses both code and description, so changing the description while the object sits in a
    // hash-based collection changes its hash and makes it hard to find.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cdFirmwaFir == null) ? 0 : cdFirmwaFir.hashCode());
        result = prime * result + ((dsFirmwaFir == null) ? 0 : dsFirmwaFir.hashCode());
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
        Firmware other = (Firmware) obj;
        if (cdFirmwaFir == null) {
            if (other.cdFirmwaFir != null)
                return false;
        } else if (!cdFirmwaFir.equals(other.cdFirmwaFir))
            return false;
        if (dsFirmwaFir == null) {
            if (other.dsFirmwaFir != null)
                return false;
        } else if (!dsFirmwaFir.equals(other.dsFirmwaFir))
            return false;
        return true;
    }

    // Prints only the code after a fixed prefix, so the tipoTerminal collection is never read
    // here.
    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.Firmware[cdFirmwaFir=" + cdFirmwaFir + "]";
    }

    // Object.clone makes a shallow copy, so the clone shares the same tipoTerminal list with the
    // original; implementing Cloneable is what lets this call succeed instead of throwing.
    @Override
    public Firmware clone() throws CloneNotSupportedException {
        return (Firmware)super.clone();
    }

}
