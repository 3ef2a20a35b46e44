/*
 * Holds a contact's id, its display name and a growing list of its phone numbers, each filled in
 * through addNumber.
 */
package br.com.solsaza.rpc.android.core.utils;

import java.util.ArrayList;

public class Contato {

    public String id;
    public String name;
    public ArrayList<ContatoPhone> numbers;

    public Contato(String id, String name) {
        this.id = id;
        this.name = name;
        numbers = new ArrayList<ContatoPhone>();
    }

    public String toString(){

        String contato = this.name;

        if(numbers.size() > 0){

            // The raw string length is checked, so only the first number is shown and only when it
            // has exactly 11 or 12 characters, e.g. "name (11987654321 - Mobile)". A formatted
            // "(11) 98765-4321" has 15 characters and leaves the name alone.
            if(numbers.get(0).number.length() == 11 || numbers.get(0).number.length() == 12){

                ContatoPhone contatoPhone = numbers.get(0);
                contato += " (" + contatoPhone.number + " - " + contatoPhone.type + ")";

            }

        }
        return contato;

    }


    public void addNumber(String phone, String type){
        numbers.add(new ContatoPhone(phone, type));
    }


}
