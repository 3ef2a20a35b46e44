/*
 * View contract the presenter uses to toggle the progress indicator.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

/**
 * Adds nothing to ProgressView; other results reach the activity by cast.
 */
public interface BoletoView extends BaseViewContract.ProgressView {
}
