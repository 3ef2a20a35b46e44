/*
 * Fetches the logged-in user's order details from the mobile server and shows them in the
 * order-list fragment. loadOrderDetails builds the request from application state and sends it
 * asynchronously. Its callback then routes the outcome to showOrders, to the invalid-login
 * handler, or to the fetch-error message. showOrders keeps the returned list and builds the
 * adapter from it, so item clicks index into the same list the adapter displays. Every view call
 * casts the view to ListaPedidoFragment, so the presenter only works with that fragment.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.service.PedidoService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.pedido.lista.PedidoAdapter;
import br.com.solsaza.rpc.android.core.view.pedido.lista.PedidoCallback;
import br.com.solsaza.rpc.android.core.view.pedido.lista.PedidoListView;

import app.payment.model.ServerType;

import ext.mobile.sdk.core.client.api.ws.callback.ServiceCallback;

import helper.common.android.util.LayoutUtils;

import java.util.List;

public class DetalhePedidoPresenter implements PedidoCallback, PedidoAdapter.PedidoItemListener {

	private final BaseApplication app;
	private PedidoListView view;
	private PedidoAdapter adapter;
	private AplicacaoVO appData;
	/**
	 * Set by showOrders; item clicks read from it by position, so it must stay the same list the
	 * adapter was built with.
	 */
	private List<DetalhePedidoDTO> orders;
	private String logTag = DetalhePedidoPresenter.class.getSimpleName();
	private final PedidoService service;

	public DetalhePedidoPresenter(final PedidoListView view,
								  BaseApplication mBaseApplication) {
		this.view = view;
		this.app = mBaseApplication;
		this.service = new PedidoService();
		this.appData = mBaseApplication.getAplicacao();
	}

	/**
	 * Turns the progress indicator on first; every outcome path below turns it off again before
	 * showing a result or an error.
	 */
	public void loadOrderDetails() {

		((ListaPedidoFragment) view).showProgress(true);

		final RequestDetalhePedidoDTO requestDTO = new RequestDetalhePedidoDTO();

		// The request identifies the terminal, the application taken from the app data read in the
		// constructor, and the logged-in user.
		requestDTO.codigoTerminal = this.app.getIdTerminal();
		requestDTO.idAplicacao = LayoutUtils.getIdAplicacao(this.appData);
		requestDTO.idUsuario = this.app.getUsuario().getUsuarioIdLogado();

		try {

			// onError and onFailure look the same to the user: log, hide progress, show the fetch
			// error; only onError has an exception to log.
			final ServiceCallback<ResponseDetalhePedidoDTO> callback = new ServiceCallback<ResponseDetalhePedidoDTO>() {

				@Override
				public void onProgress(Integer... progress) {

				}

				@Override
				public void onError(Throwable ex,
									ResponseDetalhePedidoDTO response) {
					RecargaLog.logging(logTag,
							"ERRO: " + ex.getMessage(), ex);
					((ListaPedidoFragment) view)
							.showProgress(false);
					((ListaPedidoFragment) view).mostrarErroBuscarPedidos();
				}

				@Override
				public void onFailure(ResponseDetalhePedidoDTO response) {
					RecargaLog.logging(logTag, "ERRO: " + response, null);
					((ListaPedidoFragment) view)
							.showProgress(false);
					((ListaPedidoFragment) view).mostrarErroBuscarPedidos();
				}

				@Override
				public void onSuccess(ResponseDetalhePedidoDTO response) {

					((ListaPedidoFragment) view)
							.showProgress(false);

					// A null response is treated as a fetch error, after progress is already
					// hidden.
					if (response == null) {
						((ListaPedidoFragment) view).mostrarErroBuscarPedidos();
						return;
					}

					// Status 0 shows the details; 10 goes to the invalid-login handler; any other
					// value shows the fetch error.
					switch (response.statusTransacao.intValue()) {
						case 0:
							showOrders(response.detalhes);
							break;
						// login inválido
						case 10:
							// Uses the server's descricaoErro when org.apache.commons.lang.b.c
							// accepts it, otherwise the fixed message.
							final String error = org.apache.commons.lang.b.c(response.descricaoErro) ? response.descricaoErro
									: "Não foi possível carregar dados da compra! Login inválido!";
							((BaseFragment) DetalhePedidoPresenter.this.view).falhaLoginInvalido(error);
							break;
						default:
							((ListaPedidoFragment) view).mostrarErroBuscarPedidos();
							return;
					}
				}
			};

			// Runs on AsyncTask's serial executor, so this request waits behind any other task
			// queued there before the callback is invoked.
			new RestClientWS<>(
					this.app,
					ResponseDetalhePedidoDTO.class,
					requestDTO,
					"/pedido/detalhes",
					ServerType.MOBILE_SERVER,
					callback)
					.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestDetalhePedidoDTO[0]);

		} catch (GenerateSignatureException e) {
			// A GenerateSignatureException from building or starting the request ends the load the
			// same way a failed call does.
			RecargaLog.logging(logTag,
					"ERRO: " + e.getMessage(), e);
			((ListaPedidoFragment) view)
					.showProgress(false);
			((ListaPedidoFragment) view).mostrarErroBuscarPedidos();
		}
	}

	/**
	 * Expects a non-null list. A non-empty list fills the recycler; an empty one shows a dialog
	 * whose listener takes the user home, but only while the fragment's activity is valid.
	 */
	public void showOrders(List<DetalhePedidoDTO> orders) {
		this.orders = orders;
		this.adapter = new PedidoAdapter(orders, this);

		if (orders.size() > 0) {
			((ListaPedidoFragment) view).configurarRecycler(adapter);
		} else {

			final ListaPedidoFragment fragment = (ListaPedidoFragment) view;

			if (RecargaUtils.isActivityValid(fragment.getActivity())) {
				try {
					String titulo = fragment.getActivity().getString(R.string.label_ponto_certo_bilhete);
					String msg = fragment.getString(R.string.label_lista_pedidos_limpa);

					Dialog alerta = fragment.showDefaultDialog(fragment.getActivity(), R.color.blue, titulo, msg, new GoHomeDialogListener(fragment));

					// Calls show only if showDefaultDialog has not already displayed the dialog.
					if (!alerta.isShowing()) {
						alerta.show();
					}
				} catch (Exception e) {

					// Any exception while building or showing the dialog is logged and otherwise
					// ignored.
					RecargaLog.logging(fragment.getClass().getSimpleName(), "ERRO", e);

				}
			}
		}
	}

	/**
	 * The position comes from the adapter, which was built from orders, so it indexes the same
	 * list; a long click behaves exactly like a click.
	 */
	public void onItemClick(View view, int position) {
		((ListaPedidoFragment) this.view).exibirDetalhePedido(this.orders.get(position));
	}

	public void onItemLongClick(View view, int position) {
		((ListaPedidoFragment) this.view).exibirDetalhePedido(this.orders.get(position));
	}
}
