/*
 * Describes a TED receipt mapped with Gson, where every field uses its own name as the key except
 * createdAt. It nests a ReceiptData for the authentication and code values. Source and target
 * account details are kept as separate plain Strings with no checks. Fields absent from the input
 * stay null.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TedReceiptResponse {

    private String       accountId;
    /**
     * BigDecimal keeps the exact decimal from the input, so 0.10 is not rounded the way a double
     * would round it.
     */
    private BigDecimal   amount;
    /**
     * Reads the key created_at; without this annotation Gson would by default look for createdAt
     * and leave the field null.
     */
    @SerializedName("created_at")
    private String       createdAt;
    /**
     * id, transactionId and idempotencyKey are three separate Strings, and nothing here relates
     * them to one another.
     */
    private String       id;
    private String       idempotencyKey;
    private ReceiptData  receipt;
    /**
     * sourceAccountId and accountId are distinct fields, and each is set independently.
     */
    private String       sourceAccountId;
    private String       sourceName;
    /**
     * The target account is split across number, digit, branch, bank digit and account type, all
     * held as Strings, so leading zeros are kept and no format is checked.
     */
    private String       targetAccountNumber;
    private String       targetBankDigit;
    private String       targetBranch;
    private String       targetDigitNumber;
    private String       targetName;
    private String       targetTypeAccount;
    private String       transactionId;
    /**
     * A TransferType enum, so a value must match one of its constants for Gson to fill it, and an
     * unmatched string leaves the field null rather than failing.
     */
    private TransferType type;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public ReceiptData getReceipt() {
        return receipt;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTargetAccountNumber() {
        return targetAccountNumber;
    }

    public String getTargetBankDigit() {
        return targetBankDigit;
    }

    public String getTargetBranch() {
        return targetBranch;
    }

    public String getTargetDigitNumber() {
        return targetDigitNumber;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetTypeAccount() {
        return targetTypeAccount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public TransferType getType() {
        return type;
    }

    public void setAccountId(
            String accountId ) {
        this.accountId = accountId;
    }

    public void setAmount(
            BigDecimal amount ) {
        this.amount = amount;
    }

    public void setCreatedAt(
            String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setId(
            String id ) {
        this.id = id;
    }

    public void setIdempotencyKey(
            String idempotencyKey ) {
        this.idempotencyKey = idempotencyKey;
    }

    public void setReceipt(
            ReceiptData receipt ) {
        this.receipt = receipt;
    }

    public void setSourceAccountId(
            String sourceAccountId ) {
        this.sourceAccountId = sourceAccountId;
    }

    public void setSourceName(
            String sourceName ) {
        this.sourceName = sourceName;
    }

    public void setTargetAccountNumber(
            String targetAccountNumber ) {
        this.targetAccountNumber = targetAccountNumber;
    }

    public void setTargetBankDigit(
            String targetBankDigit ) {
        this.targetBankDigit = targetBankDigit;
    }

    public void setTargetBranch(
            String targetBranch ) {
        this.targetBranch = targetBranch;
    }

    public void setTargetDigitNumber(
            String targetDigitNumber ) {
        this.targetDigitNumber = targetDigitNumber;
    }

    public void setTargetName(
            String targetName ) {
        this.targetName = targetName;
    }

    public void setTargetTypeAccount(
            String targetTypeAccount ) {
        this.targetTypeAccount = targetTypeAccount;
    }

    public void setTransactionId(
            String transactionId ) {
        this.transactionId = transactionId;
    }

    public void setType(
            TransferType type ) {
        this.type = type;
    }

}
