/*
 * Holds two Strings, authenticationCode and code, with plain accessors. TedReceiptResponse uses
 * this as its receipt type, while the TED manager classes use Receipt.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class ReceiptData {

    private String authenticationCode;
    private String code;

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getCode() {
        return code;
    }

    public void setAuthenticationCode(
            String authenticationCode ) {
        this.authenticationCode = authenticationCode;
    }

    public void setCode(
            String code ) {
        this.code = code;
    }

}
