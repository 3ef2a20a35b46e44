/*
 * Maps one row of RP_CONTROLE_FINANCEIRO as a JPA entity. For a service and an input, a row holds
 * the manager and issuer ids and names, a quantity, and several amounts: transacted, to process,
 * issuer, manager, commission, refund and fee. Each row is identified by the composite key in
 * ControleFinanceiroPk, and the class only stores and returns these values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RP_CONTROLE_FINANCEIRO")
public class ControleFinanceiro implements Serializable {
    private static final long serialVersionUID = 8259315649479255209L;

    /**
     * Each column name is given explicitly and is the field name in upper case with no separators,
     * such as VALORTRANSACIONADO.
     */
    @Column(name = "SERVICO")
    private String servico;
    @Column(name = "INSUMO")
    private String insumo;
    @Column(name = "GESTOR")
    private Long gestor;
    @Column(name = "NOMEGESTOR")
    private String nomeGestor;
    @Column(name = "EMISSOR")
    private Long emissor;
    @Column(name = "NOMEEMISSOR")
    private String nomeEmissor;
    /**
     * A Long wrapper, so a null column loads as null instead of failing.
     */
    @Column(name = "QUANTIDADE")
    private Long quantidade;
    /**
     * The amounts are Double and hold binary floating-point values, so 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    @Column(name = "VALORTRANSACIONADO")
    private Double valorTransacionado;
    @Column(name = "VALORAPROCESSAR")
    private Double valorProcessar;
    @Column(name = "VALOREMISSOR")
    private Double valorEmissor;
    @Column(name = "VALORGESTOR")
    private Double valorGestor;
    @Column(name = "VALORCOMISSAO")
    private Double valorComissao;
    @Column(name = "VALORREEMBOLSO")
    private Double valorReembolso;
    @Column(name = "VALORTAXA")
    private Double valorTaxa;

    /**
     * The key is not generated, so it must be set through the constructor or setPrimaryKey before
     * the entity is persisted.
     */
    @EmbeddedId
    private ControleFinanceiroPk primaryKey;

    /**
     * JPA uses this no-argument constructor to create instances when it loads rows.
     */
    public ControleFinanceiro() {
    }

    /**
     * Builds an entity with its key already set and every column field left null.
     */
    public ControleFinanceiro(ControleFinanceiroPk primaryKey) {
        this.primaryKey = primaryKey;
    }

    public ControleFinanceiroPk getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(ControleFinanceiroPk primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getInsumo() {
        return insumo;
    }

    public void setInsumo(String insumo) {
        this.insumo = insumo;
    }

    public Long getGestor() {
        return gestor;
    }

    public void setGestor(Long gestor) {
        this.gestor = gestor;
    }

    public String getNomeGestor() {
        return nomeGestor;
    }

    public void setNomeGestor(String nomeGestor) {
        this.nomeGestor = nomeGestor;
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

    public Double getValorProcessar() {
        return valorProcessar;
    }

    public void setValorProcessar(Double valorProcessar) {
        this.valorProcessar = valorProcessar;
    }

    public Double getValorEmissor() {
        return valorEmissor;
    }

    public void setValorEmissor(Double valorEmissor) {
        this.valorEmissor = valorEmissor;
    }

    public Double getValorGestor() {
        return valorGestor;
    }

    public void setValorGestor(Double valorGestor) {
        this.valorGestor = valorGestor;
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
}
