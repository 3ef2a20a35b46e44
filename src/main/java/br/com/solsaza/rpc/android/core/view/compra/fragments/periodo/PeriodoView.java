/*
 * Period screen contract, adding nothing beyond BaseViewContract.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface PeriodoView extends BaseViewContract {
}
