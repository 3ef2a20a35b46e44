/*
 * Maps one part requisition to the REQUISICAO_PECA table: its request, planned and actual delivery
 * dates, a free-text note, its status, its user, and the item and stock-movement rows that point
 * back to it. The four named queries fetch requisitions by id, by status, by user, or by user and
 * status, each list with the highest id first. Equality and hashing rest only on the generated id,
 * so an instance's identity changes once the persistence provider assigns that id on persist.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "REQUISICAO_PECA")
@NamedQueries({
        // JPQL here names entity fields rather than accessors, so the user filter must use
        // usuarioRPC even though the accessors are getUsuario and setUsuario; callers bind
        // requisicaoStatus and usuarioRPC as entity instances, not raw ids.
        @NamedQuery(name = "RequisicaoPeca.findByIdRequisicaoPeca", query = "SELECT r FROM RequisicaoPeca r WHERE r.idRequisicaoPeca = :idRequisicaoPeca"),
        @NamedQuery(name = "RequisicaoPeca.findByStatus", query = "SELECT r FROM RequisicaoPeca r WHERE r.requisicaoStatus = :requisicaoStatus ORDER BY r.idRequisicaoPeca DESC"),
        @NamedQuery(name = "RequisicaoPeca.findByUsuario", query = "SELECT r FROM RequisicaoPeca r WHERE r.usuarioRPC = :usuarioRPC ORDER BY r.idRequisicaoPeca DESC"),
        @NamedQuery(name = "RequisicaoPeca.findByUsuarioAndStatus", query = "SELECT r FROM RequisicaoPeca r WHERE r.usuarioRPC = :usuarioRPC and r.requisicaoStatus = :requisicaoStatus ORDER BY r.idRequisicaoPeca DESC") })
public class RequisicaoPeca implements Serializable {
    private static final long serialVersionUID = -5076212212700619167L;

    // The delivery and request dates keep date and time, while the planned delivery date below is
    // DATE, so any time of day set on it is dropped when stored.
    @Column(name = "DT_ENTREA_RQP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEntrega;

    @Column(name = "DT_ENTPRE_RQP")
    @Temporal(TemporalType.DATE)
    private Date dataEntregaPrevista;

    @Column(name = "DT_REQUIS_RQP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRequisicao;
    // mappedBy makes RequisicaoItemPeca.requisicaoPeca the owning side: adding an item to this
    // list alone writes no foreign key, so each item must also have its requisicaoPeca set.
    // PERSIST cascades only persist, so new items in the list are inserted with the requisition,
    // but merge and remove are not cascaded.
    @OneToMany(cascade = CascadeType.PERSIST, mappedBy = "requisicaoPeca")
    private List<RequisicaoItemPeca> itens;

    @OneToMany(cascade = CascadeType.PERSIST, mappedBy = "requisicaoPeca")
    private List<MovtoEstoque> movimentacoesEstoque;
    @Column(name = "DS_OBSERV_RQP")
    private String observacao;

    @JoinColumn(name = "ID_REQSTA_RST", referencedColumnName = "ID_REQSTA_RST")
    @ManyToOne
    private RequisicaoStatus requisicaoStatus;

    @JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne
    private UsuarioRPC usuarioRPC;

    // With allocationSize 1 each insert takes exactly one value from SQ_ID_REQPEC_RQP, with no
    // block of ids held in memory.
    @Id
    @SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_REQPEC_RQP", allocationSize = 1)
    @GeneratedValue(generator = "InvSeq")
    @Column(name = "ID_REQPEC_RQP", nullable = false)
    private Integer idRequisicaoPeca;

    public RequisicaoPeca() {
    }

    public RequisicaoPeca(Integer idRequisicaoPeca) {
        this.setIdRequisicaoPeca(idRequisicaoPeca);
    }

    public Integer getIdRequisicaoPeca() {
        return idRequisicaoPeca;
    }

    public void setIdRequisicaoPeca(Integer idRequisicaoPeca) {
        this.idRequisicaoPeca = idRequisicaoPeca;
    }

    public Date getDataRequisicao() {
        return dataRequisicao;
    }

    public void setDataRequisicao(Date dataRequisicao) {
        this.dataRequisicao = dataRequisicao;
    }

    public Date getDataEntrega() {
        return dataEntrega;
    }

    public void setDataEntrega(Date dataEntrega) {
        this.dataEntrega = dataEntrega;
    }

    public Date getDataEntregaPrevista() {
        return dataEntregaPrevista;
    }

    public void setDataEntregaPrevista(Date dataEntregaPrevista) {
        this.dataEntregaPrevista = dataEntregaPrevista;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public RequisicaoStatus getRequisicaoStatus() {
        return requisicaoStatus;
    }

    public void setRequisicaoStatus(RequisicaoStatus requisicaoStatus) {
        this.requisicaoStatus = requisicaoStatus;
    }

    // These accessors read and write the usuarioRPC field; the differing name matters only for
    // queries, which must use the field name.
    public UsuarioRPC getUsuario() {
        return usuarioRPC;
    }

    public void setUsuario(UsuarioRPC usuarioRPC) {
        this.usuarioRPC = usuarioRPC;
    }

    public List<RequisicaoItemPeca> getItens() {
        return itens;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, otherwise to the Integer's own hash, which equals its value, so
        // id 42 gives 42.
        hash += (idRequisicaoPeca != null ? idRequisicaoPeca.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RequisicaoPeca)) {
            return false;
        }
        RequisicaoPeca other = (RequisicaoPeca) object;
        // Only the ids are compared, and the instanceof test also accepts subclasses; when both
        // ids are null the method falls through and returns true.
        if ((this.idRequisicaoPeca == null && other.idRequisicaoPeca != null)
                || (this.idRequisicaoPeca != null && !this.idRequisicaoPeca.equals(other.idRequisicaoPeca))) {
            return false;
        }
        return true;
    }

    public List<MovtoEstoque> getMovimentacoesEstoque() {
        return movimentacoesEstoque;
    }

    public void setMovimentacoesEstoque(List<MovtoEstoque> movimentacoesEstoque) {
        this.movimentacoesEstoque = movimentacoesEstoque;
    }

    public void setItens(List<RequisicaoItemPeca> itens) {
        this.itens = itens;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.RequisicaoPeca[idRequisicaoPeca=" + idRequisicaoPeca + "]";
    }
}
