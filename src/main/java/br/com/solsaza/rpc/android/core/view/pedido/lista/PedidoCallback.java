/*
 * Declares no methods; the order list's presenter is held under this type.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

public interface PedidoCallback {
}
