/*
 * Carries the last four card digits as a string, which keeps leading zeros; the length is never
 * checked.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CardUnblockRequest {

    private String lastFourDigits;

    public String getLastFourDigits() {
        return lastFourDigits;
    }

	public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }
}
