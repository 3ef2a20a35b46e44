/*
 * Adds nothing to BaseContract.BaseView; ListaFormaPagtoFragment implements it and hands itself to the
 * presenter.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface FormaPagtoView extends BaseContract.BaseView {
}
