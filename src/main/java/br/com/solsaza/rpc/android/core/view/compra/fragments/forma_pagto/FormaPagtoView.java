/*
 * Adds nothing to ProgressView; ListaFormaPagtoFragment implements it and hands itself to the
 * presenter.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface FormaPagtoView extends BaseViewContract.ProgressView {
}
