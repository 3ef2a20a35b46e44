/*
 * JPA entity for one row of TAXA_TIPO, describing a fee type by a set of yes/no flags plus a
 * billing modality, a band sequence and a link to a NegocioEmpresa. Most flag columns are read and
 * written through the CharToBooleanType registered below, with the pt_BR flag language, and each
 * is a nullable Boolean whose is-getter turns null into false. The id and description are final
 * and set only by the constructors. Equality is by id through the AbstractEntidade hooks, while
 * getIdentidade exposes the description instead.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * The TypeDef registers CharToBooleanType under the name stringToBoolean, so every flag column
 * below refers to it by that name rather than by class, and each one passes the same flagLanguage
 * parameter.
 */
@Entity
@Table(name = "TAXA_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class TaxaTipo extends AbstractEntidade {

    private static final long serialVersionUID = -3484724270018618717L;

    /**
     * Flag fields stay as nullable Boolean so a null column round-trips as null, while the
     * matching is-getter reports it as false.
     */
    @Column(name = "FL_ADVALO_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           adValorem;

    /**
     * The ativo property is stored in the FL_VAZIA5_TTP column, not a column named after it, so
     * queries on this flag must use that column name.
     */
    @Column(name = "FL_VAZIA5_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           ativo;

    @Column(name = "FL_CCARTA_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cancelamentoDeCartao;

    @Column(name = "FL_VLCPMF_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaDeCpmf;

    @Column(name = "FL_CENTRE_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaDeEntrega;

    @Column(name = "FL_ENVELO_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaDeEnvelopamento;

    @Column(name = "FL_ALUGU_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaDeLocacao;

    @Column(name = "FL_SEGURO_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaDeSeguro;

    @Column(name = "FL_REMANE_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           cobrancaSaldoRemanescente;

    @Column(name = "FL_FAIXAS_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           controleDeFaixas;

    /**
     * The distribuidorPadrao property maps to FL_VAZIA4_TTP; the property name and the column name
     * do not match.
     */
    @Column(name = "FL_VAZIA4_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           distribuidorPadrao;

    @Column(name = "FL_ENTELE_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           entregaCreditoEletronico;

    @Column(name = "FL_MCARTA_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           manutencaoDeCartao;

    @JoinColumn(name = "ID_NEGEMP_NEM")
    @ManyToOne
    @Valid
    private NegocioEmpresa    negocioEmpresa;

    @Column(name = "FL_ENTREG_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           prazoDeEntrega;

    @Column(name = "FL_PROCES_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           processamentoDoPedido;

    @Column(name = "FL_PEDELE_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           processamentoPedidoEletronico;

    @Column(name = "FL_REPASS_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           repasseAoEmissor;

    /**
     * This plain nullable Integer uses no custom type, and getSequencialDaFaixa returns it
     * unchanged, null included.
     */
    @Column(name = "NR_SEQFAI_TTP")
    private Integer           sequencialDaFaixa;

    @Column(name = "FL_SEGVIA_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           servicoSegundaVia;

    @Column(name = "FL_SAUDES_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           servicosDeSaude;

    @Column(name = "FL_BANCAR_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           tarifaBancaria;

    /**
     * The numbering is offset: vazia1 is stored in FL_VAZIA2_TTP and vazia2 in FL_VAZIA3_TTP.
     */
    @Column(name = "FL_VAZIA2_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           vazia1;

    @Column(name = "FL_VAZIA3_TTP")
    @Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR"))
    private Boolean           vazia2;

    /**
     * No generator is declared, so the id must come from the caller through the public
     * constructor; being final, it cannot be changed after construction.
     */
    @Column(name = "ID_TAXTIP_TTP", nullable = false)
    @Id
    @NotNull
    private final Integer     id;

    @Column(name = "DS_TAXTIP_TTP", nullable = false, length = 40)
    @NotNull
    @NotEmpty
    @NotBlank
    @Length(max = 40)
    private final String      descricao;

    /**
     * Unlike the description, the billing modality can be replaced through its setter, but it
     * stays required and limited to 5 characters by the same constraints.
     */
    @Column(name = "DS_PVALQT_TAX", nullable = false, length = 5)
    @NotNull
    @NotEmpty
    @NotBlank
    @Length(max = 5)
    private String            modalidadeCobranca;

    /**
     * Package-private no-argument constructor for the persistence provider; the final fields must
     * be assigned, so they start as null and are filled in from the row afterwards.
     */
    @SuppressWarnings("unused")
    TaxaTipo() {
        this.id = null;
        this.descricao = null;
        this.modalidadeCobranca = null;
    }

    /**
     * No checks run here; null or over-long arguments are accepted and are rejected only when bean
     * validation is run on the entity.
     */
    public TaxaTipo(final Integer id, final String descricao, final String modalidadeCobranca) {
        this.id = id;
        this.descricao = descricao;
        this.modalidadeCobranca = modalidadeCobranca;
    }

    /**
     * The cast throws ClassCastException if another AbstractEntidade type is passed in. The result
     * is true only when both ids are non-null and equal, so two instances whose ids are both null
     * compare unequal here.
     */
    @Override
    protected boolean doEquals(final AbstractEntidade abstractEntidade) {
        final TaxaTipo taxaTipo = (TaxaTipo) abstractEntidade;
        if ((this.id != null) && (taxaTipo.getId() != null)) {
            return this.id.equals(taxaTipo.getId());
        }
        return false;
    }

    /**
     * Mixes the superclass hash with the id: a superclass hash of 7 and id 12 give 7 * 31 + 12 =
     * 229, and a null id adds 0. The int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode() * 31;

        hash += this.id == null ? 0 : this.id.intValue();

        return hash;
    }

    /**
     * Returns the fixed TaxaTipo class rather than getClass(), so the value does not vary with the
     * runtime subclass of the instance.
     */
    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return TaxaTipo.class;
    }

    /**
     * The identity is a one-element, fixed-size list holding only the description, not the id used
     * by doEquals. It holds null for an instance built by the no-argument constructor and not yet
     * filled.
     */
    @Override
    public List<?> getIdentidade() {
        return Arrays.asList(this.descricao);
    }

    public String getModalidadeCobranca() {
        return this.modalidadeCobranca;
    }

    public void setModalidadeCobranca(final String modalidadeCobranca) {
        this.modalidadeCobranca = modalidadeCobranca;
    }

    /**
     * modelo de cobranca FIXO ou variavel (VAL+QTD)
     *
     * @return FALSE FIXO, TRUE VALORxQTD
     */
    public boolean isAdValorem() {
        // Null, for example an unset flag on a new instance, yields false, so callers never unbox
        // a null Boolean.
        return this.adValorem == null ? false : this.adValorem.booleanValue();
    }

    public void setAdValorem(final Boolean adValorem) {
        this.adValorem = adValorem;
    }

    /**
     * @return indicador de Prazo de entrega
     */
    public boolean isPrazoDeEntrega() {
        // The same null-to-false rule applies to every is-getter below, so a caller cannot tell an
        // unset flag from one stored as false.
        return this.prazoDeEntrega == null ? false : this.prazoDeEntrega.booleanValue();
    }

    public void setPrazoDeEntrega(final Boolean prazoDeEntrega) {
        this.prazoDeEntrega = prazoDeEntrega;
    }

    /**
     * Indicador de cobrança de entrega
     */
    public boolean isCobrancaDeEntrega() {
        return this.cobrancaDeEntrega == null ? false : this.cobrancaDeEntrega.booleanValue();
    }

    public void setCobrancaDeEntrega(final Boolean cobrancaDeEntrega) {
        this.cobrancaDeEntrega = cobrancaDeEntrega;
    }

    /**
     * Indicador de cobrança de envelopamento
     * @return TRUE/FALSE
     */
    public boolean isCobrancaDeEnvelopamento() {
        return this.cobrancaDeEnvelopamento == null ? false : this.cobrancaDeEnvelopamento.booleanValue();
    }

    public void setCobrancaDeEnvelopamento(final Boolean cobrancaDeEnvelopamento) {
        this.cobrancaDeEnvelopamento = cobrancaDeEnvelopamento;
    }

    /**
     * Indicador de cobrança de seguro.
     * @return TRUE/FALSE
     */
    public boolean isCobrancaDeSeguro() {
        return this.cobrancaDeSeguro == null ? false : this.cobrancaDeSeguro.booleanValue();
    }

    public void setCobrancaDeSeguro(final Boolean cobrancaDeSeguro) {
        this.cobrancaDeSeguro = cobrancaDeSeguro;
    }

    /**
     * Indicador de cobrança de CPMF
     * @return TRUE/FALSE
     */
    public boolean isCobrancaDeCpmf() {
        return this.cobrancaDeCpmf == null ? false : this.cobrancaDeCpmf.booleanValue();
    }

    public void setCobrancaDeCpmf(final Boolean cobrancaDeCpmf) {
        this.cobrancaDeCpmf = cobrancaDeCpmf;
    }

    /**
     * Indicador de cobrança processamento de pedido
     * @return TRUE/FALSE
     */
    public boolean isProcessamentoDoPedido() {
        return this.processamentoDoPedido == null ? false : this.processamentoDoPedido.booleanValue();
    }

    public void setProcessamentoDoPedido(final Boolean processamentoDoPedido) {
        this.processamentoDoPedido = processamentoDoPedido;
    }

    /**
     * Indicador de tarifa bancária
     * @return TRUE/FALSE
     */
    public boolean isTarifaBancaria() {
        return this.tarifaBancaria == null ? false : this.tarifaBancaria.booleanValue();
    }

    public void setTarifaBancaria(final Boolean tarifaBancaria) {
        this.tarifaBancaria = tarifaBancaria;
    }

    /**
     * Indicador de repasse ao emissor
     * @return TRUE/FALSE
     */
    public boolean isRepasseAoEmissor() {
        return this.repasseAoEmissor == null ? false : this.repasseAoEmissor.booleanValue();
    }

    public void setRepasseAoEmissor(final Boolean repasseAoEmissor) {
        this.repasseAoEmissor = repasseAoEmissor;
    }

    /**
     * Indicador de processamento pedido eletrônico
     * @return TRUE/FALSE
     */
    public boolean isProcessamentoPedidoEletronico() {
        return this.processamentoPedidoEletronico == null ? false : this.processamentoPedidoEletronico.booleanValue();
    }

    public void setProcessamentoPedidoEletronico(final Boolean processamentoPedidoEletronico) {
        this.processamentoPedidoEletronico = processamentoPedidoEletronico;
    }

    /**
     * Indicador de manutenção de cartão
     * @return TRUE/FALSE
     */
    public boolean isManutencaoDeCartao() {
        return this.manutencaoDeCartao == null ? false : this.manutencaoDeCartao.booleanValue();
    }

    public void setManutencaoDeCartao(final Boolean manutencaoDeCartao) {
        this.manutencaoDeCartao = manutencaoDeCartao;
    }

    /**
     * Indicador de cobrança segunda via
     * @return TRUE/FALSE
     */
    public boolean isServicoSegundaVia() {
        return this.servicoSegundaVia == null ? false : this.servicoSegundaVia.booleanValue();
    }

    public void setServicoSegundaVia(final Boolean servicoSegundaVia) {
        this.servicoSegundaVia = servicoSegundaVia;
    }

    /**
     * Indicador de cobrança de locação
     * @return TRUE/FALSE
     */
    public boolean isCobrancaDeLocacao() {
        return this.cobrancaDeLocacao == null ? false : this.cobrancaDeLocacao.booleanValue();
    }

    public void setCobrancaDeLocacao(final Boolean cobrancaDeLocacao) {
        this.cobrancaDeLocacao = cobrancaDeLocacao;
    }

    /**
     * Indicador de cobrança de saldo remanescente
     * @return TRUE/FALSE
     */
    public boolean isCobrancaSaldoRemanescente() {
        return this.cobrancaSaldoRemanescente == null ? false : this.cobrancaSaldoRemanescente.booleanValue();
    }

    public void setCobrancaSaldoRemanescente(final Boolean cobrancaSaldoRemanescente) {
        this.cobrancaSaldoRemanescente = cobrancaSaldoRemanescente;
    }

    /**
     * The band-control flag is independent of sequencialDaFaixa: nothing here requires a sequence
     * when this flag is true.
     */
    public boolean isControleDeFaixas() {
        return this.controleDeFaixas == null ? false : this.controleDeFaixas.booleanValue();
    }

    public void setControleDeFaixas(final Boolean controleDeFaixas) {
        this.controleDeFaixas = controleDeFaixas;
    }

    /**
     * May return null, both for a new instance and when the column holds no value.
     */
    public Integer getSequencialDaFaixa() {
        return this.sequencialDaFaixa;
    }

    public void setSequencialDaFaixa(final Integer sequencialDaFaixa) {
        this.sequencialDaFaixa = sequencialDaFaixa;
    }

    public boolean isCancelamentoDeCartao() {
        return this.cancelamentoDeCartao == null ? false : this.cancelamentoDeCartao.booleanValue();
    }

    public void setCancelamentoDeCartao(final Boolean cancelamentoDeCartao) {
        this.cancelamentoDeCartao = cancelamentoDeCartao;
    }

    public boolean isEntregaCreditoEletronico() {
        return this.entregaCreditoEletronico == null ? false : this.entregaCreditoEletronico.booleanValue();
    }

    public void setEntregaCreditoEletronico(final Boolean entregaCreditoEletronico) {
        this.entregaCreditoEletronico = entregaCreditoEletronico;
    }

    public boolean isServicosDeSaude() {
        return this.servicosDeSaude == null ? false : this.servicosDeSaude.booleanValue();
    }

    public void setServicosDeSaude(final Boolean servicosDeSaude) {
        this.servicosDeSaude = servicosDeSaude;
    }

    /**
     * This getter reads the field mapped to FL_VAZIA2_TTP.
     */
    public boolean isVazia1() {
        return this.vazia1 == null ? false : this.vazia1.booleanValue();
    }

    public void setVazia1(final Boolean vazia1) {
        this.vazia1 = vazia1;
    }

    /**
     * This getter reads the field mapped to FL_VAZIA3_TTP.
     */
    public boolean isVazia2() {
        return this.vazia2 == null ? false : this.vazia2.booleanValue();
    }

    public void setVazia2(final Boolean vazia2) {
        this.vazia2 = vazia2;
    }

    public boolean isDistribuidorPadrao() {
        return this.distribuidorPadrao == null ? false : this.distribuidorPadrao.booleanValue();
    }

    public void setDistribuidorPadrao(final Boolean distribuidorPadrao) {
        this.distribuidorPadrao = distribuidorPadrao;
    }

    /**
     * This getter reads the FL_VAZIA5_TTP column, and an unset value counts as inactive.
     */
    public boolean isAtivo() {
        return this.ativo == null ? false : this.ativo.booleanValue();
    }

    public void setAtivo(final Boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * May return null when no NegocioEmpresa has been linked or the join column is empty.
     */
    public NegocioEmpresa getNegocioEmpresa() {
        return this.negocioEmpresa;
    }

    public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
        this.negocioEmpresa = negocioEmpresa;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Returns the same value that getIdentidade wraps in its list.
     */
    public String getDescricao() {
        return this.descricao;
    }

}
