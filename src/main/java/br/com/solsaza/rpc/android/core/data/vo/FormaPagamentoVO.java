/*
 * Carries one payment option as a mutable bean: identifiers, descriptions and sort positions for
 * the option and its group, amount limits and a convenience fee, display messages, withdrawal
 * account details, authorized-card data and a list of fee ranges. Apart from the accessors, the
 * only logic is toString and compareTo. compareTo orders instances by the public ordenacao field
 * alone, so that field must be filled on every element before Collections.sort gives a meaningful
 * order.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;

import java.util.List;

/**
 * Two options with the same ordenacao compare as 0 even when every other field differs, including
 * ordenacaoForma and ordenacaoGrupo.
 */
public class FormaPagamentoVO implements Comparable<FormaPagamentoVO> {

    private Integer idConfiguracao;
    /**
     * The enum and the numeric idFormaPagamento are separate fields; setting one never updates the
     * other.
     */
    private FormaPagamentoEnum formaPagamentoEnum;
    private Integer idIcone;
    private Integer idFormaPagamento;
    private String descricaoForma;
    /**
     * ordenacaoForma and ordenacaoGrupo are only stored and read back; they take no part in
     * compareTo.
     */
    private Integer ordenacaoForma;
    private Integer idGrupoPagamento;
    private String descricaoGrupo;
    private Integer ordenacaoGrupo;
    private String detalheFormaPagamento;
    /**
     * The limits, the fee and the student maximum are Integer wrappers that start null; unboxing
     * one into int arithmetic before it is set throws NullPointerException.
     */
    private Integer valorMinimoFormaPagamento;
    private Integer valorMaximoFormaPagamento;
    private Integer valorMaximoEstudante;
    private Integer valorTaxaConveniencia;
    /**
     * This flag and embutirTaxa are primitives, so both start false and can never be null, unlike
     * the Boolean wrappers redigitar and digitarCvv.
     */
    private boolean formaPagamentoJaUtilizada;
    private String mensagemInformativa;
    private boolean embutirTaxa = false;
    private String msgPopup;
    private String msgInfo1;
    private String msgInfo2;
    //dados para saque
    private Long idConta;
    private Integer idBanco;
    private String favorecido;
    private String agencia;
    private String conta;
    private String cpf;
    /**
     * Starts at -1 rather than null, so getTokenId returns -1 until setTokenId is called, and
     * returns null only after setTokenId(null).
     */
    private Integer tokenId = -1;
    //dados do cartao autorizado
    private String bandeira;
    private String numeroCartao;

    /**
     * Kept as a String rather than a boolean, so any text may be set and no value is interpreted
     * here.
     */
    private String flagValidado;
    /**
     * These Boolean wrappers have three states: null until set, then true or false; testing one
     * directly in an if statement unboxes it and throws NullPointerException while it is null.
     */
    private Boolean redigitar;
    private Boolean digitarCvv;
    /**
     * Holds the list reference exactly as given, and the getter returns that same list, so a
     * change made through either side is visible to the other; it is null until set.
     */
    private List<TaxaConvenienciaFaixaVO> taxaConvenienciaFaixa;

    public String getMsgPopup() {
        return msgPopup;
    }

    public void setMsgPopup(String msgPopup) {
        this.msgPopup = msgPopup;
    }

    public String getMsgInfo1() {
        return msgInfo1;
    }

    public void setMsgInfo1(String msgInfo1) {
        this.msgInfo1 = msgInfo1;
    }

    public String getMsgInfo2() {
        return msgInfo2;
    }

    public void setMsgInfo2(String msgInfo2) {
        this.msgInfo2 = msgInfo2;
    }

    public Long getIdConta() {
        return idConta;
    }

    public void setIdConta(Long idConta) {
        this.idConta = idConta;
    }

    public Integer getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(Integer idBanco) {
        this.idBanco = idBanco;
    }

    public String getFavorecido() {
        return favorecido;
    }

    public void setFavorecido(String favorecido) {
        this.favorecido = favorecido;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Integer getTokenId() {
        return tokenId;
    }

    public void setTokenId(Integer tokenId) {
        this.tokenId = tokenId;
    }

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Integer getIdFormaPagamento() {
        return idFormaPagamento;
    }

    public void setIdFormaPagamento(Integer idFormaPagamento) {
        this.idFormaPagamento = idFormaPagamento;
    }

    public String getFlagValidado() {
        return flagValidado;
    }

    public void setFlagValidado(String flagValidado) {
        this.flagValidado = flagValidado;
    }

    public Boolean getRedigitar() {
        return redigitar;
    }

    public void setRedigitar(Boolean redigitar) {
        this.redigitar = redigitar;
    }

    public Boolean getDigitarCvv() {
        return digitarCvv;
    }

    public void setDigitarCvv(Boolean digitarCvv) {
        this.digitarCvv = digitarCvv;
    }

    public FormaPagamentoEnum getFormaPagamentoEnum() {
        return formaPagamentoEnum;
    }

    public void setFormaPagamentoEnum(FormaPagamentoEnum formaPagamentoEnum) {
        this.formaPagamentoEnum = formaPagamentoEnum;
    }

    public Integer getValorMinimoFormaPagamento() {
        return valorMinimoFormaPagamento;
    }

    public void setValorMinimoFormaPagamento(Integer valorMinimoFormaPagamento) {
        this.valorMinimoFormaPagamento = valorMinimoFormaPagamento;
    }

    public Integer getValorMaximoFormaPagamento() {
        return valorMaximoFormaPagamento;
    }

    public void setValorMaximoFormaPagamento(Integer valorMaximoFormaPagamento) {
        this.valorMaximoFormaPagamento = valorMaximoFormaPagamento;
    }

    public Integer getIdGrupoPagamento() {
        return idGrupoPagamento;
    }

    public void setIdGrupoPagamento(Integer idGrupoPagamento) {
        this.idGrupoPagamento = idGrupoPagamento;
    }

    public Integer getIdIcone() {
        return idIcone;
    }

    public void setIdIcone(Integer idIcone) {
        this.idIcone = idIcone;
    }

    public String getDetalheFormaPagamento() {
        return detalheFormaPagamento;
    }

    public void setDetalheFormaPagamento(String detalheFormaPagamento) {
        this.detalheFormaPagamento = detalheFormaPagamento;
    }

    public boolean isFormaPagamentoJaUtilizada() {
        return formaPagamentoJaUtilizada;
    }

    public void setFormaPagamentoJaUtilizada(boolean formaPagamentoJaUtilizada) {
        this.formaPagamentoJaUtilizada = formaPagamentoJaUtilizada;
    }

    public Integer getValorMaximoEstudante() {
        return valorMaximoEstudante;
    }

    public void setValorMaximoEstudante(Integer valorMaximoEstudante) {
        this.valorMaximoEstudante = valorMaximoEstudante;
    }

    public Integer getValorTaxaConveniencia() {
        return valorTaxaConveniencia;
    }

    public void setValorTaxaConveniencia(Integer valorTaxaConveniencia) {
        this.valorTaxaConveniencia = valorTaxaConveniencia;
    }

    public String getDescricaoForma() {
        return descricaoForma;
    }

    public void setDescricaoForma(String descricaoForma) {
        this.descricaoForma = descricaoForma;
    }

    public Integer getOrdenacaoForma() {
        return ordenacaoForma;
    }

    public void setOrdenacaoForma(Integer ordenacaoForma) {
        this.ordenacaoForma = ordenacaoForma;
    }

    public String getDescricaoGrupo() {
        return descricaoGrupo;
    }

    public void setDescricaoGrupo(String descricaoGrupo) {
        this.descricaoGrupo = descricaoGrupo;
    }

    public Integer getOrdenacaoGrupo() {
        return ordenacaoGrupo;
    }

    public void setOrdenacaoGrupo(Integer ordenacaoGrupo) {
        this.ordenacaoGrupo = ordenacaoGrupo;
    }

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        this.mensagemInformativa = mensagemInformativa;
    }

    public boolean isEmbutirTaxa() {
        return embutirTaxa;
    }

    public void setEmbutirTaxa(boolean embutirTaxa) {
        this.embutirTaxa = embutirTaxa;
    }

    public Integer getIdConfiguracao() {
        return idConfiguracao;
    }

    public void setIdConfiguracao(Integer idConfiguracao) {
        this.idConfiguracao = idConfiguracao;
    }

    public List<TaxaConvenienciaFaixaVO> getTaxaConvenienciaFaixa() {
        return taxaConvenienciaFaixa;
    }

    public void setTaxaConvenienciaFaixa(List<TaxaConvenienciaFaixaVO> taxaConvenienciaFaixa) {
        this.taxaConvenienciaFaixa = taxaConvenienciaFaixa;
    }

    @Override
    public String toString() {
        // Builds one line of field names and values, with Strings wrapped in single quotes and
        // null fields printed as null; msgPopup, msgInfo1, msgInfo2 and taxaConvenienciaFaixa are
        // not included.
        return "FormaPagamentoVO{" +
                "idConfiguracao=" + idConfiguracao +
                ", formaPagamentoEnum=" + formaPagamentoEnum +
                ", idIcone=" + idIcone +
                ", idFormaPagamento=" + idFormaPagamento +
                ", descricaoForma='" + descricaoForma + '\'' +
                ", ordenacaoForma=" + ordenacaoForma +
                ", idGrupoPagamento=" + idGrupoPagamento +
                ", descricaoGrupo='" + descricaoGrupo + '\'' +
                ", ordenacaoGrupo=" + ordenacaoGrupo +
                ", detalheFormaPagamento='" + detalheFormaPagamento + '\'' +
                ", valorMinimoFormaPagamento=" + valorMinimoFormaPagamento +
                ", valorMaximoFormaPagamento=" + valorMaximoFormaPagamento +
                ", valorMaximoEstudante=" + valorMaximoEstudante +
                ", valorTaxaConveniencia=" + valorTaxaConveniencia +
                ", formaPagamentoJaUtilizada=" + formaPagamentoJaUtilizada +
                ", mensagemInformativa='" + mensagemInformativa + '\'' +
                ", embutirTaxa=" + embutirTaxa +
                ", idConta=" + idConta +
                ", idBanco=" + idBanco +
                ", favorecido='" + favorecido + '\'' +
                ", agencia='" + agencia + '\'' +
                ", conta='" + conta + '\'' +
                ", cpf='" + cpf + '\'' +
                ", tokenId=" + tokenId +
                ", bandeira='" + bandeira + '\'' +
                ", numeroCartao='" + numeroCartao + '\'' +
                ", flagValidado='" + flagValidado + '\'' +
                ", redigitar=" + redigitar +
                ", digitarCvv=" + digitarCvv +
                '}';
    }

    /**
     * Public field read directly by compareTo; it has no accessor and starts at 0, so options
     * never given an order all compare equal and keep their relative positions under a stable sort
     * such as Collections.sort.
     */
    public int ordenacao;

    /**
     * Uses explicit comparisons rather than subtraction, so extreme values cannot overflow:
     * Integer.MIN_VALUE against 1 returns -1, whereas MIN_VALUE - 1 would wrap to a positive
     * number. A null argument throws NullPointerException when another.ordenacao is read.
     */
    @Override
    public int compareTo(FormaPagamentoVO another) {
        // Example: this.ordenacao 2 against another.ordenacao 5 takes this branch and returns -1,
        // placing this option first in an ascending sort; swapping them returns 1.
        if (this.ordenacao < another.ordenacao) {
            return -1;
        } else if (this.ordenacao > another.ordenacao) {
            return 1;
        } else {
            return 0;
        }
    }
}
