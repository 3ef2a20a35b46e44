/*
 * Represents one transfer item of the TED manager: external id, transfer type, summary, schedule
 * date, amount, bank, receipt, history, validation results and an idempotency key. Two internal
 * identifiers are held alongside, but they are excluded from JSON. It is a mutable bean with no
 * logic beyond storing values.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class TEDManagerItems {

    private String externalId;

    private TransferType type;

    private String summary;

    private String scheduleDate;

    /**
     * The amount is a String here, unlike the BigDecimal amount in the request classes, so any
     * numeric parsing or formatting is up to the caller.
     */
    private String amount;

    private BankTedManagerItem bank;

    private Receipt receipt;

    @JsonIgnore
    private Long accountIdOrigin;

    @JsonIgnore
    private Long numericTransactionId;

    /**
     * History is held as a bare Object, so it keeps whatever shape was set or deserialized, for
     * example a map from JSON.
     */
    private Object historic;

    /**
     * The list is typed as List<Object> rather than a list of ValidationResults, so its elements
     * have no guaranteed type.
     */
    private List<Object> validationResults;

    /**
     * The key is stored as given. Nothing here generates it or checks it for uniqueness.
     */
    private String idempotencyKey;

    public Long getAccountIdOrigin() {
        return accountIdOrigin;
    }

    public void setAccountIdOrigin(Long accountIdOrigin) {
        this.accountIdOrigin = accountIdOrigin;
    }

    public Long getNumericTransactionId() {
        return numericTransactionId;
    }

    public void setNumericTransactionId(Long numericTransactionId) {
        this.numericTransactionId = numericTransactionId;
    }

    public Object getHistoric() {
        return historic;
    }

    public void setHistoric(Object historic) {
        this.historic = historic;
    }

    public List<Object> getValidationResults() {
        return validationResults;
    }

    public void setValidationResults(List<Object> validationResults) {
        this.validationResults = validationResults;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public void setIdempotencyKey(String idempotencyKey) {
        this.idempotencyKey = idempotencyKey;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public TransferType getType() {
        return type;
    }

    public void setType(TransferType type) {
        this.type = type;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public BankTedManagerItem getBank() {
        return bank;
    }

    public void setBank(BankTedManagerItem bank) {
        this.bank = bank;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }
}
