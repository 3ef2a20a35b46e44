/*
 * Presenter and view contract for the payment method list screen: the presenter loads the payment
 * methods, which can throw RecargaException, and advances to the next screen; the view shows the
 * adapter, asks for phone-state permission, and reports activation messages and load failures.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface ListaFormaPagtoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void carregaProximaTela();

        void carregarDadosFormaPagto() throws RecargaException;
    }

    interface View extends BaseContract.BaseView {
        void carregarRecycler(ListaFormaPagtoAdapter mAdapter);

        void requestReadPhoneState();

        void exibirMensagemAtivacao();

        /**
         * Receives the load exception together with a boolean flag, for the view to decide how to
         * present the failure.
         */
        void falhaAoCarregarDados(RecargaException e, boolean ouDeFormaDeEspera);
    }
}
