/*
 * Defines how the order list presenter and its view talk: the presenter fetches order details and
 * takes the resulting list, while the view receives a ListaPedidosAdapter to show, an empty-list
 * signal, fetch-failure and invalid-login callbacks, and a request to open one order.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

public interface ListaPedidoContract {
    interface Presenter extends BaseContract.BasePresenter<ListaPedidoContract.View> {
        void getDetalhesPedido();
        void setListaPedidos(List<DetalhePedidoDTO> detalhePedidoDTOList);
    }

    interface View extends BaseContract.BaseView {
        void falhaBuscarDetalhesPedido();
        void falhaLoginInvalido(String msg);
        void carregarRecycler(ListaPedidosAdapter mAdapter);
        void listaPedidosVazio();
        void chamarActivity(DetalhePedidoDTO detalhePedidoDTO);
    }
}
