/*
 * Declares no methods; callers cast to FormaPagtoPresenterImpl to use the presenter.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

public interface FormaPagtoPresenter {


}
