/*
 * Shares the Delivery, Embossing, Holder and externalCode fields of CardIssueRequest but has no
 * financial operation key or virtual flag and adds a free-text reason; nothing links the two
 * classes, so a field added to one is not added to the other.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CardReissueRequest {

    private Delivery delivery;
    private Embossing embossing;
    private String externalCode;
    private Holder holder;
    private String reason;

    public Delivery getDelivery() {
        return delivery;
    }

    public Embossing getEmbossing() {
        return embossing;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public Holder getHolder() {
        return holder;
    }

    public String getReason() {
        return reason;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setEmbossing(Embossing embossing) {
        this.embossing = embossing;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
