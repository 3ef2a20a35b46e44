/*
 * Describes one card as a mutable bean made of String identifiers and states plus three boolean
 * flags. The booleans are primitives, so they read false until set and cannot express an unknown
 * value, while the Strings start null.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class RetrieveCardResponse {

    private String     externalCode;
    private String     id;
    /**
     * The field is named isContactless, but its accessors isContactless() and setContactless()
     * describe a bean property called contactless, so field-based and accessor-based mappers see
     * different names for it.
     */
    private boolean    isContactless;
    /**
     * This is a separate flag from isContactless, and no code ties the two together.
     */
    private boolean    contactlessEnabled;
    private String     situation;
    private String     status;
    /**
     * Kept exactly as given; no masking or length check is done here.
     */
    private String     truncatedNumber;
    private boolean    virtual;

    public String getExternalCode() {
        return externalCode;
    }

    public String getId() {
        return id;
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

    public boolean isContactless() {
        return isContactless;
    }

    public boolean isContactlessEnabled() {
        return contactlessEnabled;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setContactless(
            boolean contactless ) {
        this.isContactless = contactless;
    }

    public void setContactlessEnabled(
            boolean contactlessEnabled ) {
        this.contactlessEnabled = contactlessEnabled;
    }

    public void setExternalCode(
            String externalCode ) {
        this.externalCode = externalCode;
    }

    public void setId(
            String id ) {
        this.id = id;
    }

    public void setSituation(
            String situation ) {
        this.situation = situation;
    }

    public void setStatus(
            String status ) {
        this.status = status;
    }

    public void setTruncatedNumber(
            String truncatedNumber ) {
        this.truncatedNumber = truncatedNumber;
    }

    public void setVirtual(
            boolean virtual ) {
        this.virtual = virtual;
    }

}
