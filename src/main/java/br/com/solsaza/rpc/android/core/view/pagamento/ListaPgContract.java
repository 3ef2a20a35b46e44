/*
 * MVP contract for the saved payment-method list. The presenter searches and deletes, and the view
 * loads the items, toggles the list and empty message, and shows failures.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

public interface ListaPgContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void buscarCadastrados(Context context, RequestFormasPagamentoDTO request);
        /**
         * position is the row chosen in the adapter. idTerminal and idUsuario identify who is
         * deleting.
         */
        void requestExcluir(Context context, int position, long idTerminal, long idUsuario);
    }

    interface View extends BaseContract.BaseView{
        void carregaDados(List<FormaPagamentoVO> list);
        void exibirRecyclerView(boolean isLoad);
        /**
         * true shows the empty-list state, false hides it.
         */
        void exibirMsgListaVazia(boolean isLoad);
        void falha(String msg);
    }
}
