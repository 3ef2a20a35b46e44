/*
 * Maps the TIPO_INSUMO_ENTREGAR table to an entity holding a full and an abbreviated description,
 * keyed by a Long drawn from the SQ_ID_TIP_INS_ENT_TIE sequence. Value equality and hashing cover
 * all three fields. clone yields a field-for-field copy that equals the original.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Tabela classificadora para insumos.
 */
@Entity
@Table(name = "TIPO_INSUMO_ENTREGAR")
public class TipoInsumoEntregar implements Serializable, Cloneable {

    private static final long serialVersionUID = -8911395180518815644L;

    @Column(name = "DS_ABREV_TIP_INS_ENT_TIE", nullable = false)
    private String descricaoAbreviadaTipoInsumoEntregar;

    @Column(name = "DS_TIP_INS_ENT_TIE", nullable = false)
    private String descricaoTipoInsumoEntregar;

    /**
     * The id stays null until the entity is persisted. allocationSize 1 makes each new row take
     * the next single value from the database sequence rather than a preallocated block.
     */
    @Id
    @Column(name = "ID_TIP_INS_ENT_TIE", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TIP_INS_ENT_TIE")
    @SequenceGenerator(allocationSize = 1, name = "SQ_ID_TIP_INS_ENT_TIE", sequenceName = "SQ_ID_TIP_INS_ENT_TIE")
    private Long idTipoInsumoEntregar;

    /**
     * The no-argument constructor leaves all fields null. JPA needs it to build instances when
     * loading rows.
     */
    public TipoInsumoEntregar() {
    }

    /**
     * @return the idTipoInsumoEntregar
     */
    public Long getIdTipoInsumoEntregar() {
        return this.idTipoInsumoEntregar;
    }

    /**
     * @param idTipoInsumoEntregar
     *            the idTipoInsumoEntregar to set
     */
    public void setIdTipoInsumoEntregar(final Long idTipoInsumoEntregar) {
        this.idTipoInsumoEntregar = idTipoInsumoEntregar;
    }

    /**
     * @return the descricaoTipoInsumoEntregar
     */
    public String getDescricaoTipoInsumoEntregar() {
        return this.descricaoTipoInsumoEntregar;
    }

    /**
     * @param descricaoTipoInsumoEntregar
     *            the descricaoTipoInsumoEntregar to set
     */
    public void setDescricaoTipoInsumoEntregar(final String descricaoTipoInsumoEntregar) {
        this.descricaoTipoInsumoEntregar = descricaoTipoInsumoEntregar;
    }

    /**
     * @return the descricaoAbreviadaTipoInsumoEntregar
     */
    public String getDescricaoAbreviadaTipoInsumoEntregar() {
        return this.descricaoAbreviadaTipoInsumoEntregar;
    }

    /**
     * @param descricaoAbreviadaTipoInsumoEntregar
     *            the descricaoAbreviadaTipoInsumoEntregar to set
     */
    public void setDescricaoAbreviadaTipoInsumoEntregar(final String descricaoAbreviadaTipoInsumoEntregar) {
        this.descricaoAbreviadaTipoInsumoEntregar = descricaoAbreviadaTipoInsumoEntregar;
    }

    /**
     * Folds the abbreviated description, the full description and the id in that order, counting
     * null as 0, so a fresh instance with all three null hashes to 29791 (31, then 961, then
     * 29791). Because the id takes part, the hash of a new instance changes once persist assigns
     * its id.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.descricaoAbreviadaTipoInsumoEntregar == null) ? 0 : this.descricaoAbreviadaTipoInsumoEntregar
                .hashCode());
        result = prime * result + ((this.descricaoTipoInsumoEntregar == null) ? 0 : this.descricaoTipoInsumoEntregar.hashCode());
        result = prime * result + ((this.idTipoInsumoEntregar == null) ? 0 : this.idTipoInsumoEntregar.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of any subclass is never equal to a plain
        // TipoInsumoEntregar, even with the same field values.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // Each field check below treats two nulls as equal and a null against a value as unequal.
        final TipoInsumoEntregar other = (TipoInsumoEntregar) obj;
        if (this.descricaoAbreviadaTipoInsumoEntregar == null) {
            if (other.descricaoAbreviadaTipoInsumoEntregar != null) {
                return false;
            }
        } else if (!this.descricaoAbreviadaTipoInsumoEntregar.equals(other.descricaoAbreviadaTipoInsumoEntregar)) {
            return false;
        }
        if (this.descricaoTipoInsumoEntregar == null) {
            if (other.descricaoTipoInsumoEntregar != null) {
                return false;
            }
        } else if (!this.descricaoTipoInsumoEntregar.equals(other.descricaoTipoInsumoEntregar)) {
            return false;
        }
        if (this.idTipoInsumoEntregar == null) {
            if (other.idTipoInsumoEntregar != null) {
                return false;
            }
        } else if (!this.idTipoInsumoEntregar.equals(other.idTipoInsumoEntregar)) {
            return false;
        }
        return true;
    }

    /**
     * Sobreposição de método para efetuar clone no objeto
     */
    @Override
    public TipoInsumoEntregar clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference into a new instance. The declared
        // CloneNotSupportedException is not raised because the class implements Cloneable. The
        // fields are immutable String and Long values, so the copy shares nothing mutable with the
        // original and equals it.
        return (TipoInsumoEntregar) super.clone();
    }

}
