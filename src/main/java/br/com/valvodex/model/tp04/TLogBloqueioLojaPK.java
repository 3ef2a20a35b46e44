/*
 * Composite key of the store id and status timestamp. Its value-based equals and hashCode let the
 * persistence context treat two key instances with the same pair as the same row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class TLogBloqueioLojaPK implements Serializable {

    /**
     * Public and mutable. Changing a field after the key has been hashed breaks lookups by that
     * key.
     */
    @Column(name = "ID_LOJALJ_LOJ", nullable = false)
    public Long idLoja;

    @Column(name = "DT_STATUS_LBL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataStatus;

    /**
     * No-arg constructor needed by JPA.
     */
    public TLogBloqueioLojaPK() {
    }

    public TLogBloqueioLojaPK(Long idLoja, Date dataStatus) {
        this.idLoja = idLoja;
        this.dataStatus = dataStatus;
    }

    /* Gets e Sets */

    public Long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(Long idLoja) {
        this.idLoja = idLoja;
    }

    public Date getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Date dataStatus) {
        this.dataStatus = dataStatus;
    }

    /* HashCode e Equals */

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the 31-multiplier scheme, where null counts as 0. Both fields null gives 31 × (31 ×
        // 1 + 0) + 0 = 961.
        result = prime * result + ((dataStatus == null) ? 0 : dataStatus.hashCode());
        result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an instance of a subclass is never equal to one of this class.
        if (getClass() != obj.getClass())
            return false;
        TLogBloqueioLojaPK other = (TLogBloqueioLojaPK) obj;
        // Two null dataStatus values count as equal. A null and a non-null value do not.
        if (dataStatus == null) {
            if (other.dataStatus != null)
                return false;
        } else if (!dataStatus.equals(other.dataStatus))
            return false;
        if (idLoja == null) {
            if (other.idLoja != null)
                return false;
        } else if (!idLoja.equals(other.idLoja))
            return false;
        return true;
    }
}
