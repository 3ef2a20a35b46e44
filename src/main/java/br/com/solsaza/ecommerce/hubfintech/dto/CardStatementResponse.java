/*
 * Holds a statement page: a balance, the embedded entries, navigation links and page info. Gson
 * maps the JSON keys "_embedded" and "_links" onto fields named without the underscore.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CardStatementResponse {

    private BigDecimal balance;
    @SerializedName("_embedded")
    private EmbeddedStatement embedded;
    /**
     * Without this annotation Gson would look for a key named links and leave the field null.
     */
    @SerializedName("_links")
    private Link links;

    private Page page;

    public BigDecimal getBalance() {
        return balance;
    }

    public EmbeddedStatement getEmbedded() {
        return embedded;
    }

    public Link getLinks() {
        return links;
    }

    public Page getPage() {
        return page;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setEmbedded(EmbeddedStatement embedded) {
        this.embedded = embedded;
    }

    public void setLinks(Link links) {
        this.links = links;
    }

    public void setPage(Page page) {
        this.page = page;
    }

}
