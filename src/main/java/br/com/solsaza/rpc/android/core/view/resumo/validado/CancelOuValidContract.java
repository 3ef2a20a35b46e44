/*
 * Declares the view and presenter contract for an order-query screen: the presenter receives the
 * request data, and the view reports a failure message or a new order status with an option
 * string.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface CancelOuValidContract {
    interface View extends BaseContract.BaseView {

        void falhaRequest(String message);

        void updateStatusPedido(Integer status, String opcao);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setDadosRequest(RequestConsultaPedidoEcommerceDTO dadosRequest);
    }
}
