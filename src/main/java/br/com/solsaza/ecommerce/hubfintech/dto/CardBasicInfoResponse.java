/*
 * Holds basic card data together with a nested CardStatementResponse, so one object carries both
 * the card attributes and a page of its statement. All members are plain accessors with no checks.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class CardBasicInfoResponse {

    /**
     * Boolean wrappers rather than boolean, so an absent flag stays null and differs from false;
     * unboxing a null one in an if condition throws NullPointerException.
     */
    private Boolean contactlessEnable;
    private String  externalCode;
    private Boolean isVirtual;
    private String  numero;
    /**
     * The balance is null when unset, so callers must check it before any arithmetic.
     */
    private BigDecimal saldo;
    private String  trackingDescription;

    /**
     * The nested statement may be null, so a chain such as getTransactions().getEmbedded() needs a
     * null check at each step.
     */
    private CardStatementResponse transactions;

    public Boolean getContactlessEnable() {
        return contactlessEnable;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public Boolean getIsVirtual() {
        return isVirtual;
    }

    public String getNumero() {
        return numero;
    }

    public BigDecimal getSaldo() {
        return saldo;
    }

    public String getTrackingDescription() {
        return trackingDescription;
    }

    public CardStatementResponse getTransactions() {
        return transactions;
    }

    public void setContactlessEnable(Boolean contactlessEnable) {
        this.contactlessEnable = contactlessEnable;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setIsVirtual(Boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setSaldo(BigDecimal saldo) {
        this.saldo = saldo;
    }

    public void setTrackingDescription(String trackingDescription) {
        this.trackingDescription = trackingDescription;
    }

    public void setTransactions(CardStatementResponse transactions) {
        this.transactions = transactions;
    }
}
