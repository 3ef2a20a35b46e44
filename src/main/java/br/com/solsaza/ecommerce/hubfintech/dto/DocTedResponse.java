/*
 * Holds the result of a transfer: the amount, schedule date, external id and summary, status
 * strings, a transaction number and a nested TedReceiptResponse with the receipt details. All
 * members are plain accessors that store and return values unchanged.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class DocTedResponse {

    private BigDecimal amount;
    /**
     * The details object may be null, so callers should check it before reading any receipt field.
     */
    private TedReceiptResponse details;
    private String externalId;
    private String scheduleDate;
    /**
     * status and transactionStatusReason are free strings rather than enums, so comparisons must
     * match the exact text received, including case.
     */
    private String status;
    private String summary;
    /**
     * Kept as a String, so leading zeros in the transaction number survive.
     */
    private String transactionNumber;
    private String transactionStatusReason;

    public BigDecimal getAmount() {
        return amount;
    }

    public TedReceiptResponse getDetails() {
        return details;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionStatusReason() {
        return transactionStatusReason;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDetails(TedReceiptResponse details) {
        this.details = details;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionStatusReason(String transactionStatusReason) {
        this.transactionStatusReason = transactionStatusReason;
    }
}
