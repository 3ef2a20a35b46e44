/*
 * Carries the current and new PIN as strings, which keeps leading zeros such as in "0123" that a
 * numeric type would drop.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class CardChangePinRequest {

    private String currentPin;
    private String newPin;

    public String getCurrentPin() {
        return currentPin;
    }

    public String getNewPin() {
        return newPin;
    }

	public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
