/*
 * Returns two strings from an issue call, the cpf and the financial operation key, with no
 * conversion or validation of either.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CardIssueResponse {

    private String cpf;
    private String financialOperationKey;

    public String getCpf() {
        return cpf;
    }

    public String getFinancialOperationKey() {
        return financialOperationKey;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setFinancialOperationKey(String financialOperationKey) {
        this.financialOperationKey = financialOperationKey;
    }
}
