/*
 * Pairs the bank list screen with its presenter: the presenter builds the adapter and hands it to
 * the view, or signals failure through falhaCarregarBanco or a thrown RecargaException.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface ListaBancoContract {

    interface View extends BaseContract.BaseView {
        void carregarRecycler(ListaBancoAdapter adapter);

        void falhaCarregarBanco(String mensagem);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void carregarDadosBanco() throws RecargaException;

    }
}
