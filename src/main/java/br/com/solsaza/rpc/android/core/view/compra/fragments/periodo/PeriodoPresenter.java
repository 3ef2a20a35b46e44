/*
 * Presenter type for the period screen; it declares no methods.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

public interface PeriodoPresenter {
}
