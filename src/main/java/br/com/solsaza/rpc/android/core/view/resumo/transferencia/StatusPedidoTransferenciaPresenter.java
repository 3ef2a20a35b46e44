/*
 * Declares no methods, so callers cast to the implementation to submit a code.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

public interface StatusPedidoTransferenciaPresenter {
}
