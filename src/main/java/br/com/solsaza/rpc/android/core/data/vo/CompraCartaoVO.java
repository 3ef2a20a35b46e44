/*
 * Carries credit card purchase data without validating or formatting any of it. The number,
 * expiry, CVV and token start as empty strings. salvaCartaoCredito, nomeCartaoCredito and the
 * payment-method enum start as null, so callers must check those three for null before use.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;

public class CompraCartaoVO {
    private String numeroCartaoCredito = "";
    private String validadeCartaoCredito = "";
    private String cvvCartaoCredito = "";
    private String tokenCartaoCredito = "";
    /**
     * A String flag rather than a boolean; the class places no restriction on its values.
     */
    private String salvaCartaoCredito;
    private String nomeCartaoCredito;
    /**
     * Changed only through setFormaPagamentoCreditoEnum and null until then.
     */
    private FormaPagamentoCreditoEnum formaPagamentoCreditoEnum;

    public String getNumeroCartaoCredito() {
        return numeroCartaoCredito;
    }

    /**
     * Stores the value as given, with no trimming, unlike the setters of CadastroVO.
     */
    public void setNumeroCartaoCredito(String numeroCartaoCredito) {
        this.numeroCartaoCredito = numeroCartaoCredito;
    }

    public String getValidadeCartaoCredito() {
        return validadeCartaoCredito;
    }

    public void setValidadeCartaoCredito(String validadeCartaoCredito) {
        this.validadeCartaoCredito = validadeCartaoCredito;
    }

    public String getCvvCartaoCredito() {
        return cvvCartaoCredito;
    }

    public void setCvvCartaoCredito(String cvvCartaoCredito) {
        this.cvvCartaoCredito = cvvCartaoCredito;
    }

    public String getTokenCartaoCredito() {
        return tokenCartaoCredito;
    }

    public void setTokenCartaoCredito(String tokenCartaoCredito) {
        this.tokenCartaoCredito = tokenCartaoCredito;
    }

    public String getSalvaCartaoCredito() {
        return salvaCartaoCredito;
    }

    public void setSalvaCartaoCredito(String salvaCartaoCredito) {
        this.salvaCartaoCredito = salvaCartaoCredito;
    }

    public String getNomeCartaoCredito() {
        return nomeCartaoCredito;
    }

    public void setNomeCartaoCredito(String nomeCartaoCredito) {
        this.nomeCartaoCredito = nomeCartaoCredito;
    }

    public FormaPagamentoCreditoEnum getFormaPagamentoCreditoEnum() {
        return formaPagamentoCreditoEnum;
    }

    public void setFormaPagamentoCreditoEnum(FormaPagamentoCreditoEnum formaPagamentoCreditoEnum) {
        this.formaPagamentoCreditoEnum = formaPagamentoCreditoEnum;
    }
}
