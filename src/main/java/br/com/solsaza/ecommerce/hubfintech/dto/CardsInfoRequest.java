/*
 * Lists the external codes to query; the setter stores the caller's list itself, so later changes
 * to that list show here.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.util.List;

public class CardsInfoRequest {

    private List<String> externalCodes;

    public List<String> getExternalCodes() {
        return externalCodes;
    }

    public void setExternalCodes(List<String> externalCodes) {
        this.externalCodes = externalCodes;
    }
}
