/*
 * Carries the details of a boleto in one mutable bean: its digitable line and barcode, the issuer,
 * beneficiary and charged party, the due and payment dates, a fine value, and protocol and receipt
 * data. Getters and setters only store and return values. Nothing here validates, formats or
 * cross-checks fields, so an instance can hold any mix of null and filled values.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class InfoBoleto {

    /**
     * The digitable line and the barcode are separate strings, and no code here keeps them
     * consistent with each other.
     */
    private String digitableLine;

    private String issuerName;

    private String beneficiaryName;

    private String beneficiaryDocument;

    private String chargedName;

    private String chargedDocument;

    private String barcode;

    /**
     * This is a boxed Long, so it is null until set, and unboxing it to a primitive would throw.
     */
    private Long transactionNumber;

    /**
     * Both dates are plain strings. No format is enforced or parsed here, so callers must agree on
     * one.
     */
    private String dueDate;

    private String documentNumber;

    /**
     * BigDecimal keeps the amount as an exact decimal and avoids binary rounding; scale is
     * whatever the setter receives.
     */
    private BigDecimal fineValue;

    private String paymentDate;

    private String paymentCodeProtocolId;

    /**
     * The protocol id and the payment-code protocol id are independent fields, and neither is
     * derived from the other.
     */
    private String protocolId;

    private String receipt;


    public String getDigitableLine() {
        return digitableLine;
    }

    public void setDigitableLine(String digitableLine) {
        this.digitableLine = digitableLine;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryDocument() {
        return beneficiaryDocument;
    }

    public void setBeneficiaryDocument(String beneficiaryDocument) {
        this.beneficiaryDocument = beneficiaryDocument;
    }

    public String getChargedName() {
        return chargedName;
    }

    public void setChargedName(String chargedName) {
        this.chargedName = chargedName;
    }

    public String getChargedDocument() {
        return chargedDocument;
    }

    public void setChargedDocument(String chargedDocument) {
        this.chargedDocument = chargedDocument;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Long getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Long transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public BigDecimal getFineValue() {
        return fineValue;
    }

    public void setFineValue(BigDecimal fineValue) {
        this.fineValue = fineValue;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentCodeProtocolId() {
        return paymentCodeProtocolId;
    }

    public void setPaymentCodeProtocolId(String paymentCodeProtocolId) {
        this.paymentCodeProtocolId = paymentCodeProtocolId;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }
}
