/*
 * Computes a percentage of a base with integer math, truncating any fraction.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

public class Porcentagem implements RegraDeCalculo{

    @Override
    public Integer calcula(final Integer base, final Integer percentual) {
        return (base * percentual) / 100;
    }

}
