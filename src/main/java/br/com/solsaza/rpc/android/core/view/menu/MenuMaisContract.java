package br.com.solsaza.rpc.android.core.view.menu;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * MVP contract for ending the user session from the menu.
 */
public interface MenuMaisContract {

    interface View extends BaseContract.BaseView {

        /**
         * Quando a finalização for bem sucedida.
         */

        void finalizadoComSucesso();

        /**
         * Quando der falha ao requisitar finalização.
         */

        void falhaFinalizarSessao();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Finalizando sessão do usuário.
         */
        void finalizarSessao();
    }

}
