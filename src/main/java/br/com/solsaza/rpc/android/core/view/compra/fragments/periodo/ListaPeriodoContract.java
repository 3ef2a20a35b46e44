package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Contratos para a tela {@link BaseFragment} E-Commerce - Compra de Créditos! .
 */
public interface ListaPeriodoContract {


    /**
     * View side of the period screen; the presenter hands it a ready adapter or asks it to show
     * the failure dialog.
     */
    interface View extends BaseContract.BaseView {

        /**
         * Cria e inicia RecyclerView com os dados de perido.
         * @param adapter adapter da lista de períodos
         */
        void carregarRecycler(ListaPeriodoAdapter adapter);


        /**
         *Exibe msdg de falha ao carregar perido.
         */
        void falhaPeriodo();
    }

    /**
     * carregarDadosPeriodo throws RecargaException when there is nothing to list, so callers must
     * handle the empty case.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Carrega o ViewHolder preenchedo com o os dados.
         */
        void carregarDadosPeriodo() throws RecargaException;

    }


}
