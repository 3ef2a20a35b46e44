/*
 * Request to move an amount to the target named by toFinancialOperationKey, with a transfer code
 * and a summary. It is a plain bean with no validation.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class TransferFundsRequest {

    private String toFinancialOperationKey;
    /**
     * The amount is not checked here for sign, scale or null.
     */
    private BigDecimal amount;
    private String transferCode;
    private String summary;

    public String getToFinancialOperationKey() {
        return toFinancialOperationKey;
    }

    public void setToFinancialOperationKey(String toFinancialOperationKey) {
        this.toFinancialOperationKey = toFinancialOperationKey;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getTransferCode() {
        return transferCode;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
