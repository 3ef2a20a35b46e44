/*
 * Maps one row of TRANSACAO as a JPA entity. Besides its dates and its store-address, terminal,
 * user and status ids, it carries a lazily loaded list of TransacaoItem rows and an eagerly loaded
 * StatusTransacao. Six named queries start from LojaEndereco, walk its transacoes (and, for four
 * of them, each transaction's itens) and select distinct transactions in a date range. The public
 * constants hold those query names for createNamedQuery. getTotal and getNomeStatus derive values
 * from the loaded relations, and equals and hashCode depend only on idTransacao.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TRANSACAO")
@NamedQueries({
    // Joins LojaEndereco to its transactions and their items. It keeps store addresses in
    // :listLojaEndereco, dataFinalizacao between :dtInicio and :dtFim (both ends included, as JPQL
    // between is), and items whose insumoServico id matches. distinct keeps a transaction with
    // several matching items from appearing more than once. The next query swaps the product id
    // for the group id reached through insumo.grupo, and the two after repeat both filters on
    // dataTransacao.
    @NamedQuery(name = "TransacaoItem.findAllByTerminalUsuAndProdutoAndPeriodo", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao,in(transacao.itens) item where lojend in(:listLojaEndereco) and transacao.dataFinalizacao between :dtInicio and :dtFim and item.insumoServico.idInsumoServico=:idInsumoServico "),
    @NamedQuery(name = "TransacaoItem.findAllByTerminalUsuAndInsumoGrupoAndPeriodo", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao,in(transacao.itens) item where lojend in(:listLojaEndereco) and transacao.dataFinalizacao between :dtInicio and :dtFim and item.insumoServico.insumo.grupo.idInsumoGrupo=:idInsumoGrupo "),
    @NamedQuery(name = "TransacaoItem.findAllByTerminalUsuAndProdutoAndPeriodoDtTransacao", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao,in(transacao.itens) item where lojend in(:listLojaEndereco) and transacao.dataTransacao between :dtInicio and :dtFim and item.insumoServico.idInsumoServico=:idInsumoServico "),
    @NamedQuery(name = "TransacaoItem.findAllByTerminalUsuAndInsumoGrupoAndPeriodoDtTransacao", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao,in(transacao.itens) item where lojend in(:listLojaEndereco) and transacao.dataTransacao between :dtInicio and :dtFim and item.insumoServico.insumo.grupo.idInsumoGrupo=:idInsumoGrupo "),
    @NamedQuery(name = "TransacaoItem.findAllByTerminalAndPeriodoDtTransacao", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao where lojend in(:listLojaEndereco) and transacao.dataTransacao between :dtInicio and :dtFim  "),
    @NamedQuery(name = "TransacaoItem.findAllByTerminalAndPeriodo", query = "select distinct transacao from LojaEndereco lojend,in(lojend.transacoes) transacao where lojend in(:listLojaEndereco) and transacao.dataTransacao between :dtInicio and :dtFim  ")
})
public class Transacao implements Serializable{

    private static final long serialVersionUID = 1L;

    // Each constant equals a name declared in NamedQueries above; renaming a query there without
    // changing its constant makes createNamedQuery throw IllegalArgumentException at run time.
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_INSUMOGRUPO_AND_PERIODO = "TransacaoItem.findAllByTerminalUsuAndInsumoGrupoAndPeriodo";
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_INSUMOGRUPO_AND_PERIODO_DT_TRANSACAO = "TransacaoItem.findAllByTerminalUsuAndInsumoGrupoAndPeriodoDtTransacao";
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_PERIODO = "TransacaoItem.findAllByTerminalAndPeriodo";
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_PERIODO_DT_TRANSACAO = "TransacaoItem.findAllByTerminalAndPeriodoDtTransacao";
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_PRODUTO_AND_PERIODO = "TransacaoItem.findAllByTerminalUsuAndProdutoAndPeriodo";
    public static final String FIND_ALL_BY_TERMINAL_USO_AND_PRODUTO_AND_PERIODO_DT_TRANSACAO = "TransacaoItem.findAllByTerminalUsuAndProdutoAndPeriodoDtTransacao";
    @Column(name = "DT_CONFIR_TRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataConfirmacao;
    @Column(name = "DT_FINALI_TRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinalizacao;
    @Column(name = "ID_LOJAEN_LEN")
    private Integer idLojaEndereco;
    @Column(name = "ID_LOENTR_TRA")
    private Integer idLojaEnderecoTransacao;
    // Writable mapping of ID_STATRA_STR; the status relation below maps the same column read-only,
    // so the stored status is changed through this field.
    @Column(name = "ID_STATRA_STR")
    private Integer idStatus;
    @Column(name = "ID_TERMIN_TER")
    private Integer idTerminal;
    @Column(name = "ID_USUARI_USU")
    private Integer idUsuario;
    @Column(name = "ID_USUEXT_TRA")
    private Integer idUsuarioExterno;
    @Column(name = "CD_SEQUEN_MSG")
    private Long sequencial;

    // Inverse side of TransacaoItem.transacao: the foreign key lives in TRANSACAO_ITEM, so adding
    // to this list alone writes nothing, and items are loaded on first access rather than with the
    // transaction.
    @OneToMany(mappedBy = "transacao", fetch = FetchType.LAZY)
    private List<TransacaoItem> itens = new ArrayList<TransacaoItem>();

    // No generated-value strategy is declared, so the caller must assign this id before persist.
    @Column(name = "ID_TRANSA_TRA", nullable = false)
    @Id
    private Long idTransacao;
    @Column(name = "DT_TRANSA_TRA", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTransacao;

    // insertable and updatable false make this relation read-only, so setStatus changes only the
    // in-memory object; the loaded status follows ID_STATRA_STR, which setIdStatus writes.
    @JoinColumn(name = "ID_STATRA_STR", insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    private StatusTransacao status;

    public Transacao() {
    }

    public Transacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Transacao(Long idTransacao, Date dataTransacao) {
        this.idTransacao = idTransacao;
        this.dataTransacao = dataTransacao;
    }

    // Sums getValorItem over all items starting from 0, so a transaction with no items totals 0.0;
    // items 2 x 3.5 and 1 x 4.0 give 11.0. Reading itens triggers its lazy load. Every item needs
    // quantity and unit price set, since getValorItem otherwise returns null and unboxing it in
    // the sum throws NullPointerException.
    public Double getTotal() {
        Double valor = 0D;
        for (TransacaoItem it : this.itens) {
            valor += it.getValorItem();
        }
        return valor;
    }

    public List<TransacaoItem> getItens() {
        return itens;
    }

    public Long getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Date getDataTransacao() {
        return dataTransacao;
    }

    public void setDataTransacao(Date dataTransacao) {
        this.dataTransacao = dataTransacao;
    }

    public Date getDataConfirmacao() {
        return dataConfirmacao;
    }

    public void setDataConfirmacao(Date dataConfirmacao) {
        this.dataConfirmacao = dataConfirmacao;
    }

    public Date getDataFinalizacao() {
        return dataFinalizacao;
    }

    public void setDataFinalizacao(Date dataFinalizacao) {
        this.dataFinalizacao = dataFinalizacao;
    }

    public Long getSequencial() {
        return sequencial;
    }

    public void setSequencial(Long sequencial) {
        this.sequencial = sequencial;
    }

    public Integer getIdLojaEndereco() {
        return idLojaEndereco;
    }

    public void setIdLojaEndereco(Integer idLojaEndereco) {
        this.idLojaEndereco = idLojaEndereco;
    }

    public Integer getIdLojaEnderecoTransacao() {
        return idLojaEnderecoTransacao;
    }

    public void setIdLojaEnderecoTransacao(Integer idLojaEnderecoTransacao) {
        this.idLojaEnderecoTransacao = idLojaEnderecoTransacao;
    }

    public Integer getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(Integer idStatus) {
        this.idStatus = idStatus;
    }

    public Integer getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Integer getIdUsuarioExterno() {
        return idUsuarioExterno;
    }

    public void setIdUsuarioExterno(Integer idUsuarioExterno) {
        this.idUsuarioExterno = idUsuarioExterno;
    }

    public void setItens(List<TransacaoItem> itens) {
        this.itens = itens;
    }

    public StatusTransacao getStatus() {
        return status;
    }

    public void setStatus(StatusTransacao status) {
        this.status = status;
    }

    // Returns null when no status object is present, such as on a transaction built through a
    // constructor rather than loaded.
    public String getNomeStatus() {
        if (status == null) {
            return null;
        } else {
            return status.getNome();
        }
    }

    // Uses only idTransacao, giving 0 when it is unset, which keeps it consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idTransacao != null ? idTransacao.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Transacao)) {
            return false;
        }
        Transacao other = (Transacao) object;
        // Two instances differ when exactly one id is null or the ids differ by value; when both
        // ids are null they compare equal, so two new Transacao() objects are equal.
        if ((this.idTransacao == null && other.idTransacao != null) || (this.idTransacao != null && !this.idTransacao.equals(other.idTransacao))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.pojo.Transacao[idTransacao=" + idTransacao + "]";
    }
}
