/*
 * Holds one phone number and its type label as public fields.
 */
package br.com.solsaza.rpc.android.core.utils;

public class ContatoPhone {

    public String number;
    public String type;

    public ContatoPhone(String number, String type) {
        this.number = number;
        this.type = type;
    }


}
