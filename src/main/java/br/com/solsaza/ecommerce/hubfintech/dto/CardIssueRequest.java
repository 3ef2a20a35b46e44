/*
 * Request body for issuing a card, built from Delivery, Embossing and Holder objects plus an
 * external code and financial operation key; each field is set on its own and none is checked.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CardIssueRequest {

    private Delivery delivery;
    private Embossing embossing;
    /**
     * The external code is a free string; nothing here checks it for uniqueness or format.
     */
    private String externalCode;
    private String financialOperationKey;
    private Holder holder;
    /**
     * Primitive boolean, so a request built without calling setVirtualCard always carries false.
     */
    private boolean virtualCard;

    public Delivery getDelivery() {
        return delivery;
    }

    public Embossing getEmbossing() {
        return embossing;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getFinancialOperationKey() {
        return financialOperationKey;
    }

    public Holder getHolder() {
        return holder;
    }

    public boolean isVirtualCard() {
        return virtualCard;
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

    public void setFinancialOperationKey(String financialOperationKey) {
        this.financialOperationKey = financialOperationKey;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public void setVirtualCard(boolean virtualCard) {
        this.virtualCard = virtualCard;
    }
}
