/*
 * Maps one row of TRANSACAO_ITEM: a quantity and unit price with commission, refund and fee
 * values, tied to its Transacao and to an InsumoServico through join columns. This entity owns the
 * foreign key that Transacao.itens maps inversely, so setTransacao is what links an item to a
 * transaction in the database. getValorItem supplies the per-item value that Transacao.getTotal
 * sums, and equality uses only idTransacaoItem.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_ITEM")
public class TransacaoItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The named queries in Transacao reach insumoServico.idInsumoServico and
     * insumoServico.insumo.grupo through this join.
     */
    @JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR")
    @ManyToOne
    private InsumoServico insumoServico;
    @Column(name = "QT_TRAITE_TRI")
    private Double quantidade;
    /**
     * Owning side of the item-to-transaction link; its ID_TRANSA_TRA value decides which
     * Transacao.itens list the item appears in when loaded.
     */
    @JoinColumn(name = "ID_TRANSA_TRA", referencedColumnName = "ID_TRANSA_TRA")
    @ManyToOne
    private Transacao transacao;
    @Column(name = "VL_COMISS_TRI")
    private Double valorComissao;
    @Column(name = "VL_REEMBO_TRI")
    private Double valorReembolso;
    @Column(name = "VL_TAXATR_TRI")
    private Double valorTaxa;
    @Column(name = "VL_UNITAR_TRI")
    private Double valorUnitario;
    /**
     * No generator is declared, so the id must be assigned before persist.
     */
    @Column(name = "ID_TRAITE_TRI", nullable = false)
    @Id
    private Long idTransacaoItem;

    public TransacaoItem() {
    }

    public TransacaoItem(Long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    public Long getIdTransacaoItem() {
        return idTransacaoItem;
    }

    /**
     * Returns quantity times unit price, so 3.0 and 2.5 give 7.5. It returns null when either one
     * is unset, signalling a missing amount instead of treating it as zero.
     */
    public Double getValorItem() {
        if (quantidade != null && valorUnitario != null) {
            return quantidade * valorUnitario;
        } else {
            return null;
        }
    }

    public void setIdTransacaoItem(Long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getValorComissao() {
        return valorComissao;
    }

    public void setValorComissao(Double valorComissao) {
        this.valorComissao = valorComissao;
    }

    public Double getValorReembolso() {
        return valorReembolso;
    }

    public void setValorReembolso(Double valorReembolso) {
        this.valorReembolso = valorReembolso;
    }

    public Double getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(Double valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public InsumoServico getInsumoServico() {
        return insumoServico;
    }

    public void setInsumoServico(InsumoServico insumoServico) {
        this.insumoServico = insumoServico;
    }

    /**
     * Returns a new String built from the service's description, or null when no InsumoServico is
     * linked.
     */
    public String getDescricaoInsumo() {
        if (this.insumoServico == null) {
            return null;
        } else {
            return new String(this.insumoServico.getDescricao());
        }
    }

    public Transacao getTransacao() {
        return transacao;
    }

    public void setTransacao(Transacao transacao) {
        this.transacao = transacao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idTransacaoItem != null ? idTransacaoItem.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TransacaoItem)) {
            return false;
        }
        TransacaoItem other = (TransacaoItem) object;
        // Same rule as Transacao.equals: ids compared by value, and two items with null ids are
        // equal.
        if ((this.idTransacaoItem == null && other.idTransacaoItem != null) || (this.idTransacaoItem != null && !this.idTransacaoItem.equals(other.idTransacaoItem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.pojo.TransacaoItem[idTransacaoItem=" + idTransacaoItem + "]";
    }
}
