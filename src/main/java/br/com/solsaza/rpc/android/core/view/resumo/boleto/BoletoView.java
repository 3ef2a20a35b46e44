/*
 * View contract the presenter uses to toggle the progress indicator.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Adds nothing to BaseContract.BaseView; other results reach the activity by cast.
 */
public interface BoletoView extends BaseContract.BaseView {
}
