/*
 * Maps one row of RP_CONTROLE_FINANCEIRO_REDE to a JPA entity keyed by the seven-column
 * ControleFinanceiroRedePk. The non-key columns hold the supply item, transaction and confirmation
 * dates, a quantity, manager, store, issuer and terminal identifiers with their names, several
 * monetary amounts and a payment type. The class is a plain holder with no derived values and no
 * equals or hashCode of its own, so row identity comes only from the key. The persistence provider
 * fills the annotated fields directly, and other code uses the getters and setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RP_CONTROLE_FINANCEIRO_REDE")
public class ControleFinanceiroRede implements Serializable {

    private static final long serialVersionUID = -7549519835438207147L;

    /**
     * The key carries product, finalization date, store address, distribution network,
     * first-recharge flag, terminal type and payment type; all seven must match for two keys to be
     * equal.
     */
    @EmbeddedId
    private ControleFinanceiroRedePk primaryKey;

    @Column(name = "INSUMO")
    private String insumo;

    /**
     * Both dates below are ordinary columns and are separate from the finalization date that is
     * part of the key, so they can differ between rows that share a key date.
     */
    @Column(name = "DT_TRANSACAO")
    private Date dataTransacao;

    @Column(name = "DT_CONFIRMACAO")
    private Date dataConfirmacao;

    @Column(name = "QUANTIDADE")
    private Long quantidade;

    @Column(name = "ID_GESTOR")
    private Long idGestor;

    @Column(name = "NOMEGESTOR")
    private String nomeGestor;

    /**
     * The store's numeric id; the name is in nomeLoja, and the key separately holds a store
     * address id in ID_LOJAEN_LEN.
     */
    @Column(name = "ID_LOJA")
    private Long idLoja;

    @Column(name = "NOMELOJA")
    private String nomeLoja;

    @Column(name = "EMISSOR")
    private Long emissor;

    @Column(name = "NOMEEMISSOR")
    private String nomeEmissor;

    /**
     * Terminal instance id, distinct from the terminal type id held in the key.
     */
    @Column(name = "ID_TERMINAL")
    private Long idTerminal;

    /**
     * The amounts are wrapper Doubles: a null column stays null, and unboxing it in arithmetic
     * throws a NullPointerException. Being binary floating point, they also do not hold decimal
     * cents exactly.
     */
    @Column(name = "VL_TRANSACIONADO")
    private Double valorTransacionado;

    @Column(name = "VL_COMISSAO")
    private Double valorComissao;

    @Column(name = "VL_REEMBOLSO")
    private Double valorReembolso;

    /**
     * Read from VL_CARREGADO_TRA; like the other amounts, it is stored exactly as the column gives
     * it, with no calculation here.
     */
    @Column(name = "VL_CARREGADO_TRA")
    private Double valorCarregadoTransacao;

    @Column(name = "VL_TAXA")
    private Double valorTaxa;

    /**
     * Payment type is kept here as text, while the key holds a numeric payment type id in
     * ID_TP_PAGTO; nothing in this class links or checks the two.
     */
    @Column(name = "TP_PAGTO")
    private String tipoPagamento;

    /**
     * Needed by the persistence provider to create instances when it loads rows; every field
     * starts out null.
     */
    public ControleFinanceiroRede() {
        super();
    }

    /**
     * Sets only the key and keeps the key object by reference, so changes made to it afterwards
     * show through this entity; all other columns stay null.
     */
    public ControleFinanceiroRede(ControleFinanceiroRedePk primaryKey) {
        this.primaryKey = primaryKey;
    }

    public ControleFinanceiroRedePk getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(ControleFinanceiroRedePk primaryKey) {
        this.primaryKey = primaryKey;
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

    public String getInsumo() {
        return insumo;
    }

    public void setInsumo(String insumo) {
        this.insumo = insumo;
    }

    public Long getIdGestor() {
        return idGestor;
    }

    public void setIdGestor(Long idGestor) {
        this.idGestor = idGestor;
    }

    public String getNomeGestor() {
        return nomeGestor;
    }

    public void setNomeGestor(String nomeGestor) {
        this.nomeGestor = nomeGestor;
    }

    public Long getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(Long idLoja) {
        this.idLoja = idLoja;
    }

    public String getNomeLoja() {
        return nomeLoja;
    }

    public void setNomeLoja(String nomeLoja) {
        this.nomeLoja = nomeLoja;
    }

    public Long getEmissor() {
        return emissor;
    }

    public void setEmissor(Long emissor) {
        this.emissor = emissor;
    }

    public String getNomeEmissor() {
        return nomeEmissor;
    }

    public void setNomeEmissor(String nomeEmissor) {
        this.nomeEmissor = nomeEmissor;
    }

    public Long getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public void setTipoPagamento(String tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public String getTipoPagamento() {
        return tipoPagamento;
    }

    public Long getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Long quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorTransacionado() {
        return valorTransacionado;
    }

    public void setValorTransacionado(Double valorTransacionado) {
        this.valorTransacionado = valorTransacionado;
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

    public Double getValorCarregadoTransacao() {
        return valorCarregadoTransacao;
    }

    public void setValorCarregadoTransacao(Double valorCarregadoTransacao) {
        this.valorCarregadoTransacao = valorCarregadoTransacao;
    }

    public Double getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(Double valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

}
