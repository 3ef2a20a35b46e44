/*
 * Holds one page of an account statement: the embedded content, the links and the page data.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

public class AccountStatementResponse {
    /**
     * Gson reads and writes these two fields under the underscore-prefixed keys "_embedded" and
     * "_links"; page uses its own field name.
     */
    @SerializedName("_embedded")
    private EmbeddedAccount embedded;

    @SerializedName("_links")
    private Link links;

    private Page page;

    public EmbeddedAccount getEmbedded() {
        return embedded;
    }

    public Link getLinks() {
        return links;
    }

    public Page getPage() {
        return page;
    }

    public void setEmbedded(EmbeddedAccount embedded) {
        this.embedded = embedded;
    }

    public void setLinks(Link links) {
        this.links = links;
    }

    public void setPage(Page page) {
        this.page = page;
    }

}
