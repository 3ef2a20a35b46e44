/*
 * Wraps a paged result of embedded content plus its Page, with Gson reading the "_embedded" JSON
 * key into the embedded field.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

public class CardAccountResponse {

    @SerializedName("_embedded")
    private EmbeddedContent embedded;
    private Page page;

    public EmbeddedContent getEmbedded() {
        return embedded;
    }

    public Page getPage() {
        return page;
    }

    public void setEmbedded(EmbeddedContent embedded) {
        this.embedded = embedded;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
