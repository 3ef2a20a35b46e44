/*
 * Maps a receipt with Gson's SerializedName, so code and description read the keys
 * authenticatedCode and tedStatusDescription, while result and status keep their field names as
 * keys.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Receipt {

    @SerializedName("authenticatedCode")
    private String code;
    @SerializedName("tedStatusDescription")
    private String description;
    /**
     * The setter stores the given list itself and the getter returns that same list, so both sides
     * share one instance. It is null when the key is absent.
     */
    private List<ValidationResults> result;
    private String status;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<ValidationResults> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(
            String code ) {
        this.code = code;
    }

    public void setDescription(
            String description ) {
        this.description = description;
    }

    public void setResult(
            List<ValidationResults> value ) {
        this.result = value;
    }

    public void setStatus(
            String status ) {
        this.status = status;
    }
}
