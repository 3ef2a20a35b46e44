/*
 * Rule turning a base and a percentage into an integer result.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

public interface RegraDeCalculo {

    Integer calcula(final Integer base, final Integer percentual);

}
