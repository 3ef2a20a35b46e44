/*
 * Describes one card entry with identifiers, holder data, status strings and flags. Every field is
 * a nullable object type, so a value that was never set stays null rather than taking a default.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Content {

    /**
     * The balance is a String here, unlike the BigDecimal balances elsewhere, so it must be parsed
     * before arithmetic; new BigDecimal(getBalance()) throws NumberFormatException on non-numeric
     * text and NullPointerException on null.
     */
    private String balance;
    /**
     * contactlessEnabled and isContactless are separate fields with no link between them; setting
     * one leaves the other unchanged.
     */
    private Boolean contactlessEnabled;
    private String externalCode;
    private String financialOperationKey;
    private String holderDocument;
    private String holderName;
    private String id;
    private Boolean isContactless;
    /**
     * situation and status are both free strings; nothing here limits their values or keeps them
     * consistent with each other.
     */
    private String situation;
    private String status;
    /**
     * Holds whatever string was set; this class does no masking of its own.
     */
    private String truncatedNumber;
    private Boolean virtual;

    public String getBalance() {
        return balance;
    }

    public Boolean getContactlessEnabled() {
        return contactlessEnabled;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getFinancialOperationKey() {
        return financialOperationKey;
    }

    public String getHolderDocument() {
        return holderDocument;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsContactless() {
        return isContactless;
    }

    public String getSituation() {
        return situation;
    }

    public String getStatus() {
        return status;
    }

    public String getTruncatedNumber() {
        return truncatedNumber;
    }

    public Boolean getVirtual() {
        return virtual;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setContactlessEnabled(Boolean contactlessEnabled) {
        this.contactlessEnabled = contactlessEnabled;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setFinancialOperationKey(String financialOperationKey) {
        this.financialOperationKey = financialOperationKey;
    }

    public void setHolderDocument(String holderDocument) {
        this.holderDocument = holderDocument;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsContactless(Boolean isContactless) {
        this.isContactless = isContactless;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTruncatedNumber(String truncatedNumber) {
        this.truncatedNumber = truncatedNumber;
    }

    public void setVirtual(Boolean virtual) {
        this.virtual = virtual;
    }
}
