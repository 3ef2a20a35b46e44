/*
 * Holds the result of a TED manager call as a mutable bean, with a toString that lists its fields
 * for logging. amount is a BigDecimal, but type and transactionNumber are plain Strings, whereas
 * TedReceiptResponse holds type as a TransferType. receipt is the Gson-mapped Receipt class.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class TEDManagerResponse {

    private BigDecimal       amount;
    private BankTEDManager   bank;
    private String           externalId;
    private String           idempotencyKey;
    private Receipt          receipt;
    private String           scheduleDate;
    private String           summary;
    private String           transactionNumber;
    private String           type;

    /**
     * Built by string concatenation, so null fields print as "null" and no exception is raised.
     * bank and receipt print through their own toString; Receipt defines none, so it shows the
     * default class name and hash code. amount prints via BigDecimal.toString, which can use
     * exponent form, e.g. 1E+3 for unscaled value 1 with scale -3.
     */
    @Override
    public String toString() {
        return "TEDManagerResponse [transactionNumber=" + transactionNumber + ", idempotencyKey=" + idempotencyKey + ", externalId="
                + externalId + ", amount=" + amount + ", type=" + type + ", summary=" + summary + ", scheduleDate=" + scheduleDate
                + ", bank=" + bank + ", receipt=" + receipt + "]";
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BankTEDManager getBank() {
        return bank;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getSummary() {
        return summary;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getType() {
        return type;
    }

    public void setAmount(
            BigDecimal amount ) {
        this.amount = amount;
    }

    public void setBank(
            BankTEDManager bank ) {
        this.bank = bank;
    }

    public void setExternalId(
            String externalId ) {
        this.externalId = externalId;
    }

    public void setIdempotencyKey(
            String idempotencyKey ) {
        this.idempotencyKey = idempotencyKey;
    }

    public void setReceipt(
            Receipt receipt ) {
        this.receipt = receipt;
    }

    public void setScheduleDate(
            String scheduleDate ) {
        this.scheduleDate = scheduleDate;
    }

    public void setSummary(
            String summary ) {
        this.summary = summary;
    }

    public void setTransactionNumber(
            String transactionNumber ) {
        this.transactionNumber = transactionNumber;
    }

    public void setType(
            String type ) {
        this.type = type;
    }

}
