/*
 * Declares an enum with no constants, so values() is always empty.
 */
package br.com.solsaza.rpc.android.core.data.enums;

public enum TipoBandeiraCartao {
    ;
}
