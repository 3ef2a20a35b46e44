/*
 * Maps REQUISICAO_ITEM_PECA, a line of a RequisicaoPeca that asks for a required quantity of one
 * TipoPeca. The id comes from a sequence on persist, or a constructor can set it. A named JPQL
 * query looks up a single item by that id. Equality and hashing use only the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "REQUISICAO_ITEM_PECA")
@NamedQueries({ @NamedQuery(name = "RequisicaoItemPeca.findByIdRequisicaoItemPeca",
query = "SELECT r FROM Requisicao"
        + "ItemPeca r WHERE r.idRequisicaoItemPeca = :idRequisicaoItemPeca") })
public class RequisicaoItemPeca implements Serializable {

    private static final long serialVersionUID = 3732655087490937505L;

    // Values come one at a time from SQ_ID_REQITM_RIP, so the id remains null until the entity is
    // persisted, unless a constructor set it.
    @Id
    @GeneratedValue(generator="InvSeq")
    @SequenceGenerator(name="InvSeq",sequenceName="SQ_ID_REQITM_RIP",allocationSize = 1)
    @Column(name = "ID_REQITM_RIP",nullable=false)
    private Integer idRequisicaoItemPeca;

    @Column(name = "QT_TIPPEC_RIP", nullable = false)
    private Long quantidadeRequerida;

    @JoinColumn(name = "ID_REQPEC_RQP", referencedColumnName = "ID_REQPEC_RQP")
    @ManyToOne
    private RequisicaoPeca requisicaoPeca;

    @JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
    @ManyToOne
    private TipoPeca tipoPeca;


    // JPA uses this no-argument constructor to create instances when it loads rows.
    public RequisicaoItemPeca() {
    }

    public RequisicaoItemPeca(Integer idRequisicaoItemPeca) {
        this.idRequisicaoItemPeca = idRequisicaoItemPeca;
    }

    // The Long quantity maps the NOT NULL column QT_TIPPEC_RIP, so the one-argument constructor
    // leaves it null until it is set.
    public RequisicaoItemPeca(Integer idRequisicaoItemPeca, Long quantidadeRequerida) {
        this.idRequisicaoItemPeca = idRequisicaoItemPeca;
        this.quantidadeRequerida = quantidadeRequerida;
    }

    public Integer getIdRequisicaoItemPeca() {
        return idRequisicaoItemPeca;
    }

    public void setIdRequisicaoItemPeca(Integer idRequisicaoItemPeca) {
        this.idRequisicaoItemPeca = idRequisicaoItemPeca;
    }

    public Long getQuantidadeRequerida() {
        return quantidadeRequerida;
    }

    public void setQuantidadeRequerida(Long quantidadeRequerida) {
        this.quantidadeRequerida = quantidadeRequerida;
    }

    public RequisicaoPeca getRequisicaoPeca() {
        return requisicaoPeca;
    }

    public void setRequisicaoPeca(RequisicaoPeca requisicaoPeca) {
        this.requisicaoPeca = requisicaoPeca;
    }

    public TipoPeca getTipoPeca() {
        return tipoPeca;
    }

    public void setTipoPeca(TipoPeca tipoPeca) {
        this.tipoPeca = tipoPeca;
    }

    @Override
    public int hashCode() {
        // A null id gives 0, so every item that has not been persisted shares the hash 0.
        int hash = 0;
        hash += (idRequisicaoItemPeca != null ? idRequisicaoItemPeca.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RequisicaoItemPeca)) {
            return false;
        }
        RequisicaoItemPeca other = (RequisicaoItemPeca) object;
        // False only when exactly one id is null or when both ids are set and differ. Two items
        // that both have null ids therefore compare equal.
        if ((this.idRequisicaoItemPeca == null && other.idRequisicaoItemPeca != null) || (this.idRequisicaoItemPeca != null && !this.idRequisicaoItemPeca
                .equals(other.idRequisicaoItemPeca))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The output is a fixed text prefix followed by the id, for example
        // ...[idRequisicaoItemPeca=7].
        return "br.com.solsaza.rpc.par.RequisicaoItemPeca[idRequisicaoItemPeca=" + idRequisicaoItemPeca + "]";
    }

}
