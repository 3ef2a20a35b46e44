/*
 * Declares no methods; callers cast to FormasPagamentoPresenterImpl to reach its operations.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

public interface FormasPagamentoPresenter {
}
