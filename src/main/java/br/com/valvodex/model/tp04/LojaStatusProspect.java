/*
 * Maps LOJA_STATUS_PROSPECT, giving each store one prospect status by id. The scalar idLoja and
 * idStatus fields carry the stored values. The loja and status relations are lazy, read-only views
 * over the same columns. getDescricaoStatus turns the related status into display text, and equals
 * and hashCode compare both ids and both related entities.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LOJA_STATUS_PROSPECT")
public class LojaStatusProspect implements Serializable {

    private static final long serialVersionUID = -6355206989423719692L;

    @Id
    @Column(name = "ID_LOJALJ_LOJ")
    private long idLoja;

    @Column(name = "ID_STAPRO_STP")
    private int idStatus;

    /**
     * Neither join column is inserted or updated, so changing the stored status takes setIdStatus;
     * setStatus only replaces the in-memory reference.
     */
    @JoinColumn(name = "ID_LOJALJ_LOJ", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private Loja loja;

    @JoinColumn(name = "ID_STAPRO_STP", updatable = false, insertable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private StatusProspect status;

    /**
     * Returns an empty string when status is unset or its description is null, so callers never
     * receive null from this method.
     */
    public String getDescricaoStatus() {
        if (status != null && status.getDescricao() != null) {
            return status.getDescricao();
        }
        return "";
    }

    public long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(long idLoja) {
        this.idLoja = idLoja;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public Loja getLoja() {
        return loja;
    }

    public void setLoja(Loja loja) {
        this.loja = loja;
    }

    public StatusProspect getStatus() {
        return status;
    }

    public void setStatus(StatusProspect status) {
        this.status = status;
    }

    /**
     * idLoja is folded as its high half XOR its low half and idStatus is added directly; the
     * related entities add their own hashCode, which is defined in Loja and StatusProspect, or 0
     * when null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (idLoja ^ (idLoja >>> 32));
        result = prime * result + idStatus;
        result = prime * result + ((loja == null) ? 0 : loja.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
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
        LojaStatusProspect other = (LojaStatusProspect) obj;
        if (idLoja != other.idLoja)
            return false;
        if (idStatus != other.idStatus)
            return false;
        if (loja == null) {
            if (other.loja != null)
                return false;
        } else if (!loja.equals(other.loja))
            return false;
        if (status == null) {
            if (other.status != null)
                return false;
        } else if (!status.equals(other.status))
            return false;
        return true;
    }

}
