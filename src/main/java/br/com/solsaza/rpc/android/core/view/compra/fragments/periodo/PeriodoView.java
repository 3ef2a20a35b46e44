/*
 * Period screen contract, adding nothing beyond BaseContract.BaseView.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface PeriodoView extends BaseContract.BaseView {
}
