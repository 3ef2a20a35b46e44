/*
 * String helpers for dataset cells; trim and lowerCase return null for null or for NULL in any
 * case.
 */
package br.com.solsaza.test.dbunit;

public class StringFunctions {

    public String trim(final String txt) {
        if (txt == null || "NULL".equalsIgnoreCase(txt)) {
            return null;
        }
        return txt.trim();
    }

    public String lowerCase(final String txt) {
        if (txt == null || "NULL".equalsIgnoreCase(txt)) {
            return null;
        }
        return txt.toLowerCase();
    }

    public Object NULL() {
        return null;
    }
}
