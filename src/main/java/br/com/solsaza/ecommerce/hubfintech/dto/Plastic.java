/*
 * Pairs a holder string with a message string; both are plain mutable fields that start null and
 * carry no checks.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Plastic {

    private String holder;
    private String message;

    public String getHolder() {
        return holder;
    }

    public String getMessage() {
        return message;
    }

    public void setHolder(
            String holder ) {
        this.holder = holder;
    }

    public void setMessage(
            String message ) {
        this.message = message;
    }

}
