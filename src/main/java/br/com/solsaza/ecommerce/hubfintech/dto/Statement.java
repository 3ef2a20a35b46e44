/*
 * Represents one statement entry as a mutable bean with plain accessors. amount is a BigDecimal,
 * while initialBalance and conversionRate are Strings, so they must be parsed before any
 * arithmetic. The dates createdAt and referenceDate are raw text as well. Channel and EntryType
 * are nested types held by reference.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class Statement {

    /**
     * BigDecimal keeps its scale, so 10.0 and 10.00 are not equal under equals, but compareTo
     * returns 0.
     */
    private BigDecimal amount;
    /**
     * This primitive boolean is false both when the entry is not archived and when no value was
     * ever set. Its getter is isArchived, not getArchived.
     */
    private boolean    archived;
    private Channel    channel;
    private String     conversionRate;
    private String     createdAt;
    private String     entryModeDescription;
    private EntryType  entryType;
    /**
     * id and transactionReference are Long wrappers that are null until set, and unboxing them
     * before then throws NullPointerException.
     */
    private Long       id;
    /**
     * Kept as a plain String, and this class checks no uniqueness.
     */
    private String     idempotencyKey;
    /**
     * This is text, not a number, so parse it before adding amount, e.g. new
     * BigDecimal("100.00").add(getAmount()).
     */
    private String     initialBalance;
    /**
     * Declared as Object, so callers must test its runtime type before casting; null means no
     * properties were set.
     */
    private Object     properties;
    private String     referenceDate;
    private String     reversalLedgerLogs;
    private String     summary;
    private Long       transactionReference;

    public BigDecimal getAmount() {
        return amount;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getConversionRate() {
        return conversionRate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEntryModeDescription() {
        return entryModeDescription;
    }

    public EntryType getEntryType() {
        return entryType;
    }

    public Long getId() {
        return id;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public String getInitialBalance() {
        return initialBalance;
    }

    public Object getProperties() {
        return properties;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public String getReversalLedgerLogs() {
        return reversalLedgerLogs;
    }

    public String getSummary() {
        return summary;
    }

    public Long getTransactionReference() {
        return transactionReference;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setAmount(
            BigDecimal amount ) {
        this.amount = amount;
    }

    public void setArchived(
            boolean archived ) {
        this.archived = archived;
    }

    public void setChannel(
            Channel channel ) {
        this.channel = channel;
    }

    public void setConversionRate(
            String conversionRate ) {
        this.conversionRate = conversionRate;
    }

    public void setCreatedAt(
            String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setEntryModeDescription(
            String entryModeDescription ) {
        this.entryModeDescription = entryModeDescription;
    }

    public void setEntryType(
            EntryType entryType ) {
        this.entryType = entryType;
    }

    public void setId(
            Long id ) {
        this.id = id;
    }

    public void setIdempotencyKey(
            String idempotencyKey ) {
        this.idempotencyKey = idempotencyKey;
    }

    public void setInitialBalance(
            String initialBalance ) {
        this.initialBalance = initialBalance;
    }

    public void setProperties(
            Object properties ) {
        this.properties = properties;
    }

    public void setReferenceDate(
            String referenceDate ) {
        this.referenceDate = referenceDate;
    }

    public void setReversalLedgerLogs(
            String reversalLedgerLogs ) {
        this.reversalLedgerLogs = reversalLedgerLogs;
    }

    public void setSummary(
            String summary ) {
        this.summary = summary;
    }

    public void setTransactionReference(
            Long transactionReference ) {
        this.transactionReference = transactionReference;
    }

}
