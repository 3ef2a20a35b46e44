/*
 * Declares no methods, so callers cast to AddCardPresenterImpl to reach addCard.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

public interface BilhetePresenter {

}
