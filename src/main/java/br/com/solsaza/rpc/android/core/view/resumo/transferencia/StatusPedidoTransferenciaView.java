/*
 * Adds nothing to BaseContract.BaseView; the presenter only needs showProgress through it.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface StatusPedidoTransferenciaView extends BaseContract.BaseView {
}
