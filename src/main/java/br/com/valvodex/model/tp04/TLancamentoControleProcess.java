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

/**
 * JPA entity mapped to LANCAMENTO_CONTROLE_PROCESS. It shares most column names with
 * TLancamentoFuturo, so a column rename here usually has to be mirrored there. Every field is a
 * wrapper type, so any unmapped or NULL column reads back as null, not as zero.
 */
@Entity
@NamedQueries({
        // Matches on idTransacaoItem alone, with no filter on idContaCorrente, so it can return
        // several rows for one transaction item. The parameter name must stay "idTransacaoItem" to
        // match the setParameter calls made by callers.
        @NamedQuery(name = TLancamentoControleProcess.FIND_BY_TRANSACAO_ITEM_ENDERECO, query = "SELECT OBJECT(o) FROM TLancamentoControleProcess o WHERE o.idTransacaoItem = :idTransacaoItem") })
@Table(name = "LANCAMENTO_CONTROLE_PROCESS")
public class TLancamentoControleProcess implements Serializable {

    // Callers look the query up by this string. Changing it renames the query, so always refer to
    // it through this constant, never by a literal.
    public static final String FIND_BY_TRANSACAO_ITEM_ENDERECO = "RPCLancamentoControleProcess.findByTransacaoItemEndereco";

    @Column(name = "DT_LENCPA_LCP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLancamentoProcessamento;

    @Column(name = "DT_PROCES_LCP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProcessamento;

    @Column(name = "FL_AGENDA_LCP")
    private String flagAgendado;

    @Column(name = "FL_PREPAG_LCP")
    private String flagPrePago;

    // This is the only column here with a suffix other than _LCP. Check it against the table
    // before treating the naming as a typo.
    @Column(name = "FL_PROCES_LAF")
    private String flagProcessado;

    @Column(name = "FL_REEMBO_LCP")
    private String flagReembolso;

    // An unboxed Integer, so a missing condition reads back as null. Callers that unbox it without
    // checking will throw.
    @Column(name = "ID_ENCORE_ECR")
    private Integer idCondicaoReembolso;

    @Column(name = "ID_ENCOVE_ECV")
    private Integer idCondicaoVencimentoEndereco;

    // Despite the name idContaCorrente, this holds the ID_LEMVTO_LEM column. The sibling entity's
    // queries use it being NULL to mean the row is not yet posted.
    @Column(name = "ID_LEMVTO_LEM")
    private Long idContaCorrente;

    @Column(name = "ID_GESTOR_GES")
    private Integer idGestor;

    // Primary key, assigned by hand. There is no @GeneratedValue, so the caller must set it before
    // persisting, or the insert fails.
    @Column(name = "ID_LENCPA_LCP")
    @Id
    private Long idLancamentoProcessamento;

    @Column(name = "ID_LOJAEN_LEN")
    private Integer idLojaEndereco;

    @Column(name = "ID_INSSER_ISR")
    private Integer idProduto;

    @Column(name = "ID_TLEMVT_TLM")
    private Integer idTipoMovimento;

    @Column(name = "ID_TRAITE_TRI")
    private Long idTransacaoItem;

    // Stored as Double, so amounts carry binary floating-point rounding. Sums over many rows can
    // drift by fractions of a cent.
    @Column(name = "VL_LENCPA_LCP")
    private Double valorLancamento;

    // Gets and Sets

    /**
     * @return the idLancamentoProcessamento
     */
    public Long getIdLancamentoProcessamento() {
        return idLancamentoProcessamento;
    }

    /**
     * @param idLancamentoProcessamento
     *            the idLancamentoProcessamento to set
     */
    public void setIdLancamentoProcessamento(Long idLancamentoProcessamento) {
        this.idLancamentoProcessamento = idLancamentoProcessamento;
    }

    /**
     * @return the dataLancamentoProcessamento
     */
    public Date getDataLancamentoProcessamento() {
        return dataLancamentoProcessamento;
    }

    /**
     * @param dataLancamentoProcessamento
     *            the dataLancamentoProcessamento to set
     */
    public void setDataLancamentoProcessamento(Date dataLancamentoProcessamento) {
        this.dataLancamentoProcessamento = dataLancamentoProcessamento;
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
     * @return the flagAgendado
     */
    public String getFlagAgendado() {
        return flagAgendado;
    }

    /**
     * @param flagAgendado
     *            the flagAgendado to set
     */
    public void setFlagAgendado(String flagAgendado) {
        this.flagAgendado = flagAgendado;
    }

    /**
     * @return the idCondicaoVencimentoEndereco
     */
    public Integer getIdCondicaoVencimentoEndereco() {
        return idCondicaoVencimentoEndereco;
    }

    /**
     * @param idCondicaoVencimentoEndereco
     *            the idCondicaoVencimentoEndereco to set
     */
    public void setIdCondicaoVencimentoEndereco(Integer idCondicaoVencimentoEndereco) {
        this.idCondicaoVencimentoEndereco = idCondicaoVencimentoEndereco;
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
        this.idContaCorrente = idContaCorrente;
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
     * @return the dataProcessamento
     */
    public Date getDataProcessamento() {
        return dataProcessamento;
    }

    /**
     * @param dataProcessamento
     *            the dataProcessamento to set
     */
    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    /**
     * @return the flagPrePago
     */
    public String getFlagPrePago() {
        return flagPrePago;
    }

    /**
     * @param flagPrePago
     *            the flagPrePago to set
     */
    public void setFlagPrePago(String flagPrePago) {
        this.flagPrePago = flagPrePago;
    }

    /**
     * @return the flagProcessado
     */
    public String getFlagProcessado() {
        return flagProcessado;
    }

    /**
     * @param flagProcessado
     *            the flagProcessado to set
     */
    public void setFlagProcessado(String flagProcessado) {
        this.flagProcessado = flagProcessado;
    }

}
