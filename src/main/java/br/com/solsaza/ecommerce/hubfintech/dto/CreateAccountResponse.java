/*
 * Holds the financial operation key returned by account creation; the no-arg constructor leaves it
 * null and the other sets it directly.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CreateAccountResponse {

    private String financialOperationKey;

    public CreateAccountResponse() {
    }

    public CreateAccountResponse(String financialOperationKey) {
        this.financialOperationKey = financialOperationKey;
    }

    public String getFinancialOperationKey() {
        return financialOperationKey;
    }

    public void setFinancialOperationKey(String financialOperationKey) {
        this.financialOperationKey = financialOperationKey;
    }
}
