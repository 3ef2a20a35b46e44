/*
 * View contract for the order list, adding nothing beyond BaseContract.BaseView.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface PedidoListView extends BaseContract.BaseView{
}
