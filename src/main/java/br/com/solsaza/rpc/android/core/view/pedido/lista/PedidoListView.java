/*
 * View contract for the order list, adding nothing beyond BaseViewContract.ProgressView.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface PedidoListView extends BaseViewContract.ProgressView{
}
