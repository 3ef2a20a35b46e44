/*
 * Maps one row of table LANCAMENTO_FUTURO to a JPA entity and declares six named JPQL queries that
 * select rows by store address, product, date and the 'S'/'N' flags. Callers look up a query by
 * one of the string constants, bind its named parameters, and get back instances of this class.
 * Five of the queries only match rows whose idContaCorrente is null; the query by transaction item
 * only matches rows where it is set. The column names match those of TLancamentoControleProcess,
 * but the table is different.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
        // Scheduled payments: non-refund rows ('N') with scheduling 'S' whose dataProcessamento is
        // strictly before the parameter, so a row processed exactly at that instant is left out.
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_AGENDAMENTO_PAGAMENTO, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE o.idLojaEndereco = :idLojaEndereco and o.dataProcessamento < :dataProcessamento and o.flagReembolso='N' and o.flagAgendamento='S' and o.idContaCorrente IS NULL"),
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_AGENDAMENTO_RECEBIMENTO, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE o.idLojaEndereco = :idLojaEndereco  and o.idProduto = :idProduto  and o.dataProcessamento <= :dataProcessamento and o.flagReembolso='S' and o.flagAgendamento='S' and o.idContaCorrente IS NULL"),
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_LANCAMENTOS_SEM_AGENDAMENTO, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE  o.dataLancamento < :dataLancamento and o.flagAgendamento='N' and o.idContaCorrente IS NULL ORDER BY o.idLojaEndereco"),
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_REEMBOLSO_EM_ABERTO, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE  o.idLojaEndereco = :idLojaEndereco and o.idProduto = :idProduto and o.flagReembolso='S' and o.idContaCorrente IS NULL"),
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_REEMBOLSO_EM_ABERTO_COM_DATA, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE o.idLojaEndereco = :idLojaEndereco AND o.idProduto = :idProduto AND o.flagReembolso='S' AND o.dataLancamento >= :dataInicial AND o.dataLancamento <= :dataFinal AND o.idContaCorrente IS NULL"),
        @NamedQuery(name = TLancamentoFuturo.FIND_BY_TRANSACAO_ITEM_ENDERECO, query = "SELECT OBJECT(o) FROM TLancamentoFuturo o WHERE o.idTransacaoItem = :idTransacaoItem AND o.idContaCorrente IS NOT NULL") })
@Table(name = "LANCAMENTO_FUTURO")
public class TLancamentoFuturo implements Serializable {

    // Query names are global within a persistence unit. The "RPCLancamentoFuturo." prefix keeps
    // this set apart from TLancamentoControleProcess's constant of the same Java name.
    public static final String FIND_BY_AGENDAMENTO_PAGAMENTO = "RPCLancamentoFuturo.findByAgendamentoPagamento";

    public static final String FIND_BY_AGENDAMENTO_RECEBIMENTO = "RPCLancamentoFuturo.findByAgendamentoRecebimento";

    public static final String FIND_BY_LANCAMENTOS_SEM_AGENDAMENTO = "RPCLancamentoFuturo.findByLancamentosSemAgendamento";

    public static final String FIND_BY_REEMBOLSO_EM_ABERTO = "RPCLancamentoFuturo.findByReembolsoEmAberto";

    public static final String FIND_BY_REEMBOLSO_EM_ABERTO_COM_DATA = "RPCLancamentoFuturo.findByReembolsoEmAbertoComData";

    public static final String FIND_BY_TRANSACAO_ITEM_ENDERECO = "RPCLancamentoFuturo.findByTransacaoItemEndereco";

    // Launch timestamp, compared by the no-scheduling query and the dated open-refund query.
    @Column(name = "DT_LENCPA_LCP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLancamento;

    // Compared strictly by the payment query and inclusively by the receipt query.
    @Column(name = "DT_PROCES_LCP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProcessamento;

    // The queries test only the literals 'S' and 'N'. Any other value, or null, drops the row from
    // all three scheduling-based queries.
    @Column(name = "FL_AGENDA_LCP")
    private String flagAgendamento;

    // 'S' marks a refund row and 'N' a non-refund row, as the payment and receipt queries read it.
    @Column(name = "FL_REEMBO_LCP")
    private String flagReembolso;

    @Column(name = "ID_ENCORE_ECR")
    private Integer idCondicaoReembolso;

    // Null means the row still counts as open for the five IS NULL queries.
    @Column(name = "ID_LEMVTO_LEM")
    private Long idContaCorrente;

    @Column(name = "ID_GESTOR_GES")
    private Integer idGestor;

    // Primary key. No generation strategy is declared, so the caller must set it before
    // persisting.
    @Column(name = "ID_LENCPA_LCP")
    @Id
    private Long idLancamentoFuturo;

    // Store address used as a filter by every query except the one by transaction item.
    @Column(name = "ID_LOJAEN_LEN")
    private Integer idLojaEndereco;

    @Column(name = "ID_INSSER_ISR")
    private Integer idProduto;

    @Column(name = "ID_TLEMVT_TLM")
    private Integer idTipoMovimento;

    @Column(name = "ID_TRAITE_TRI")
    private Long idTransacaoItem;

    // Shares column ID_ENCOVE_ECV, which TLancamentoControleProcess names
    // idCondicaoVencimentoEndereco.
    @Column(name = "ID_ENCOVE_ECV")
    private Integer idVencimentoEndereco;

    @Column(name = "VL_LENCPA_LCP")
    private Double valorLancamento;

    // Gets and Sets

    /**
     * @return the idLancamentoFuturo
     */
    public Long getIdLancamentoFuturo() {
        return idLancamentoFuturo;
    }

    /**
     * @param idLancamentoFuturo
     *            the idLancamentoFuturo to set
     */
    public void setIdLancamentoFuturo(Long idLancamentoFuturo) {
        this.idLancamentoFuturo = idLancamentoFuturo;
    }

    /**
     * @return the dataLancamento
     */
    public Date getDataLancamento() {
        return dataLancamento;
    }

    /**
     * @param dataLancamento
     *            the dataLancamento to set
     */
    public void setDataLancamento(Date dataLancamento) {
        this.dataLancamento = dataLancamento;
    }

    /**
     * @return the valorLancamento
     */
    public Double getValorLancamento() {
        return valorLancamento;
    }

    /**
     * @param valorLancamento
     *            the valorLancamento to set
     */
    public void setValorLancamento(Double valorLancamento) {
        this.valorLancamento = valorLancamento;
    }

    /**
     * @return the idTipoMovimento
     */
    public Integer getIdTipoMovimento() {
        return idTipoMovimento;
    }

    /**
     * @param idTipoMovimento
     *            the idTipoMovimento to set
     */
    public void setIdTipoMovimento(Integer idTipoMovimento) {
        this.idTipoMovimento = idTipoMovimento;
    }

    /**
     * @return the idLojaEndereco
     */
    public Integer getIdLojaEndereco() {
        return idLojaEndereco;
    }

    /**
     * @param idLojaEndereco
     *            the idLojaEndereco to set
     */
    public void setIdLojaEndereco(Integer idLojaEndereco) {
        this.idLojaEndereco = idLojaEndereco;
    }

    /**
     * @return the idContaCorrente
     */
    public Long getIdContaCorrente() {
        return idContaCorrente;
    }

    /**
     * @param idContaCorrente
     *            the idContaCorrente to set
     */
    public void setIdContaCorrente(Long idContaCorrente) {
        // Setting a non-null value takes the row out of every IS NULL query and makes it visible
        // to the transaction-item query once the change is stored.
        this.idContaCorrente = idContaCorrente;
    }

    /**
     * @return the idProduto
     */
    public Integer getIdProduto() {
        return idProduto;
    }

    /**
     * @param idProduto
     *            the idProduto to set
     */
    public void setIdProduto(Integer idProduto) {
        this.idProduto = idProduto;
    }

    /**
     * @return the idVencimentoEndereco
     */
    public Integer getIdVencimentoEndereco() {
        return idVencimentoEndereco;
    }

    /**
     * @param idVencimentoEndereco
     *            the idVencimentoEndereco to set
     */
    public void setIdVencimentoEndereco(Integer idVencimentoEndereco) {
        this.idVencimentoEndereco = idVencimentoEndereco;
    }

    /**
     * @return the idCondicaoReembolso
     */
    public Integer getIdCondicaoReembolso() {
        return idCondicaoReembolso;
    }

    /**
     * @param idCondicaoReembolso
     *            the idCondicaoReembolso to set
     */
    public void setIdCondicaoReembolso(Integer idCondicaoReembolso) {
        this.idCondicaoReembolso = idCondicaoReembolso;
    }

    /**
     * @return the idTransacaoItem
     */
    public Long getIdTransacaoItem() {
        return idTransacaoItem;
    }

    /**
     * @param idTransacaoItem
     *            the idTransacaoItem to set
     */
    public void setIdTransacaoItem(Long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    /**
     * @return the flagReembolso
     */
    public String getFlagReembolso() {
        return flagReembolso;
    }

    /**
     * @param flagReembolso
     *            the flagReembolso to set
     */
    public void setFlagReembolso(String flagReembolso) {
        this.flagReembolso = flagReembolso;
    }

    /**
     * @param flagAgendamento the flagAgendamento to set
     */
    public void setFlagAgendamento(String flagAgendamento) {
        this.flagAgendamento = flagAgendamento;
    }

    /**
     * @return the flagAgendamento
     */
    public String getFlagAgendamento() {
        return flagAgendamento;
    }

    /**
     * @return the idGestor
     */
    public Integer getIdGestor() {
        return idGestor;
    }

    /**
     * @param idGestor
     *            the idGestor to set
     */
    public void setIdGestor(Integer idGestor) {
        this.idGestor = idGestor;
    }

    /**
     * @param dataProcessamento the dataProcessamento to set
     */
    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    /**
     * @return the dataProcessamento
     */
    public Date getDataProcessamento() {
        return dataProcessamento;
    }

}
