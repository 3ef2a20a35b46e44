/*
 * Maps the REQUISICAO_STATUS lookup table, pairing a numeric status id with a description and
 * listing the requisitions that reference it. Equality and hashing use only that id, and the one
 * named query fetches a status by id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "REQUISICAO_STATUS")
@NamedQueries({ @NamedQuery(name = "RequisicaoStatus.findByIdRequisicaoStatus",
        query = "SELECT r FROM RequisicaoStatus r WHERE r.idRequisicaoStatus = :idRequisicaoStatus") })
public class RequisicaoStatus implements Serializable {
    // Plain int status ids, not entity instances; comparing one with idRequisicaoStatus means
    // unboxing that Integer, which throws if it is null.
    public static final int REQUISICAO_STATUS_ABERTA = 1;
    public static final int REQUISICAO_STATUS_CANCELADA = 5;
    public static final int REQUISICAO_STATUS_CONCLUIDA = 2;
    private static final long serialVersionUID = 8829422984334384580L;
    @Column(name = "DS_REQSTA_RST")
    private String descricao;

    // The inverse side of RequisicaoPeca.requisicaoStatus: adding a requisition here does not set
    // its status column, and PERSIST cascades only new requisitions found in this list.
    @OneToMany(cascade = CascadeType.PERSIST, mappedBy = "requisicaoStatus")
    private List<RequisicaoPeca> requisicaoPecaCollection;

    // The id has no generator, so every status row must be given its id explicitly before it is
    // persisted.
    @Id
    @Column(name = "ID_REQSTA_RST", nullable = false)
    private Integer idRequisicaoStatus;

    public RequisicaoStatus() {
    }

    public RequisicaoStatus(Integer idRequisicaoStatus) {
        this.setIdRequisicaoStatus(idRequisicaoStatus);
    }

    public Integer getIdRequisicaoStatus() {
        return idRequisicaoStatus;
    }

    public void setIdRequisicaoStatus(Integer idRequisicaoStatus) {
        this.idRequisicaoStatus = idRequisicaoStatus;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<RequisicaoPeca> getRequisicaoPecaCollection() {
        return requisicaoPecaCollection;
    }

    public void setRequisicaoPecaCollection(List<RequisicaoPeca> requisicaoPecaCollection) {
        this.requisicaoPecaCollection = requisicaoPecaCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idRequisicaoStatus != null ? idRequisicaoStatus.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RequisicaoStatus)) {
            return false;
        }
        RequisicaoStatus other = (RequisicaoStatus) object;
        // As in RequisicaoPeca, two statuses with null ids compare equal, and the hash of a null
        // id is 0.
        if ((this.idRequisicaoStatus == null && other.idRequisicaoStatus != null)
                || (this.idRequisicaoStatus != null && !this.idRequisicaoStatus.equals(other.idRequisicaoStatus))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.RequisicaoStatus[idReqstaRst=" + idRequisicaoStatus + "]";
    }
}
