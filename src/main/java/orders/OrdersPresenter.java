/*
 * Loads the logged-in user's orders from the mobile server and drives the order list fragment from
 * the result. loadOrders builds a request from the application's terminal, application and user
 * ids, posts it to the order-details endpoint on the serial executor, and routes each callback
 * outcome to an error, a login failure or showOrders. showOrders keeps the list and builds an
 * adapter whose row clicks come back here by position, or shows a redirect dialog when the list is
 * empty. Every use of the view casts it to a fragment class, so it must be a ListaPedidoFragment.
 */
package orders;

import android.app.Dialog;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.pedido.lista.ListaPedidoFragment;

import callback.ResponseCallback;

import app.compra.ApiConstants;
import app.compra.AplicacaoHelper;

import enums.ServerType;

import text.TextHelper;

import java.util.List;

public final class OrdersPresenter implements OrdersAdapter.OrderItemListener {


    /**
     * Held as OrderListView, but every call casts it to ListaPedidoFragment, or to BaseFragment
     * for the login failure.
     */
    private OrderListView view;
    private final BaseApplication application;
    private final ApiConstants apiClient;
    private AplicacaoVO aplicacao;
    /**
     * The last list passed to showOrders; click positions index into it, and it is the same list
     * the adapter was built with.
     */
    private List<DetalhePedidoDTO> orders;
    private String tag = OrdersPresenter.class.getSimpleName();
    private OrdersAdapter adapter;


    /**
     * Captures the application's current AplicacaoVO once, for use in later requests.
     */
    public OrdersPresenter(OrderListView view, BaseApplication application) {
        this.view = view;
        this.application = application;
        apiClient = new ApiConstants();
        aplicacao = application.getAplicacao();
    }

    /**
     * Shows progress first; every outcome below, including the catch, turns it off before showing
     * anything else.
     */
    public void loadOrders() {
        ((ListaPedidoFragment) view).showProgress(true);

        RequestDetalhePedidoDTO requestDTO = new RequestDetalhePedidoDTO();
        requestDTO.codigoTerminal = application.getIdTerminal();
        requestDTO.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
        // Requires a logged-in user, since getUsuario() is dereferenced directly.
        requestDTO.idUsuario = application.getUsuario().getUsuarioIdLogado();

        try {
            // Building or starting the client can throw GenerateSignatureException, which the
            // catch below treats like a request failure.
            new RestClientWS<>(application,
                    ResponseDetalhePedidoDTO.class,
                    requestDTO,
                    "/pedido/detalhes",
                    ServerType.MOBILE_SERVER,
                    new ResponseCallback<ResponseDetalhePedidoDTO>() {
                        @Override
                        public void onNext(ResponseDetalhePedidoDTO object) {
                            // Any onNext delivery counts as a failure: the response is logged and
                            // the load error is shown.
                            RecargaLog.logging(tag, "ERRO: " + object, null);
                            ((ListaPedidoFragment) view).showProgress(false);
                            ((ListaPedidoFragment) view).showLoadError();
                        }

                        @Override
                        public void onError(Throwable e, ResponseDetalhePedidoDTO object) {
                            RecargaLog.logging(tag, "ERRO: " + e.getMessage(), e);
                            ((ListaPedidoFragment) view).showProgress(false);
                            ((ListaPedidoFragment) view).showLoadError();
                        }

                        @Override
                        public void onSuccess(ResponseDetalhePedidoDTO object) {
                            ((ListaPedidoFragment) view).showProgress(false);
                            // Status rules: a null response is an error; statusTransacao 0 shows
                            // the list; 10 is an invalid login; any other code is a load error.
                            if (object == null) {
                                ((ListaPedidoFragment) view).showLoadError();
                            } else if (object.statusTransacao == 0) {
                                showOrders(object.detalhes);
                            } else if (object.statusTransacao.equals(10)) {
                                // Uses the server's descricaoErro unless TextHelper reports it
                                // empty, and otherwise uses the built-in login-invalid message.
                                String mensagem = TextHelper.isNotEmpty(object.descricaoErro) ? object.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                                ((BaseFragment) view).falhaLoginInvalido(mensagem);
                            } else {
                                ((ListaPedidoFragment) view).showLoadError();
                            }
                        }

                        // Nothing to do here, because progress was already shown before the
                        // request started.
                        @Override
                        public void onStart() {
                        }
                    }
            ).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestDetalhePedidoDTO[]{});
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(tag, "ERRO: " + e.getMessage(), e);
            ((ListaPedidoFragment) view).showProgress(false);
            ((ListaPedidoFragment) view).showLoadError();
        }

    }


    /**
     * Replaces the stored list and builds a fresh adapter on each call; a non-empty list goes to
     * the fragment, and an empty one gets the dialog instead.
     */
    public void showOrders(List<DetalhePedidoDTO> pedidos) {
        orders = pedidos;
        adapter = new OrdersAdapter(pedidos, this);

        if (pedidos.size() > 0) {
            ((ListaPedidoFragment) view).setupList(adapter);
        } else {
            ListaPedidoFragment fragment = (ListaPedidoFragment) view;
            // Builds the dialog only when RecargaUtils.isActivityValid accepts the fragment's
            // activity.
            if (RecargaUtils.isActivityValid(fragment.getActivity())) {
                try {
                    // Confirming goes through DialogRedirectListener, which opens HomeActivity, so
                    // an empty order list sends the user home.
                    Dialog dialog = fragment.createDialog(fragment.getActivity(),
                            R.color.blue,
                            fragment.getActivity().getString(R.string.label_ponto_certo_bilhete),
                            fragment.getString(R.string.label_lista_pedidos_limpa),
                            new DialogRedirectListener(fragment));
                    // Avoids calling show on a dialog that is already visible.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    // Dialog failures are only logged, and the user then sees neither a list nor a
                    // dialog.
                    RecargaLog.logging(fragment.getClass().getSimpleName(), "ERRO", e);
                }
            }
        }

    }

    /**
     * The position comes from the row's holder and indexes orders, the same list the adapter
     * shows.
     */
    public void onItemClick(int position) {
        DetalhePedidoDTO pedido = orders.get(position);
        ((ListaPedidoFragment) view).showPedidoDetail(pedido);
    }

    /**
     * A long click does the same as a click and opens the order detail.
     */
    public void onItemLongClick(int position) {
        DetalhePedidoDTO pedido = orders.get(position);
        ((ListaPedidoFragment) view).showPedidoDetail(pedido);
    }


}
