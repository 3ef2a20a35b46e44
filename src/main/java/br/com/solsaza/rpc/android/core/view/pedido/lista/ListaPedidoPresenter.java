/*
 * Loads the user's orders from the order-details service, feeds them to the view, and also acts as
 * the list adapter's click listener. getDetalhesPedido builds the request from the application's
 * terminal, application id and logged user, shows progress and sends it. The callback hides
 * progress and routes the outcome. Status 0 goes to setListaPedidos and status 10 to the
 * invalid-login handler. A null response, any other status, a cancel, an error, or a signing
 * failure goes to the failure dialog. Row clicks then index into the list kept by setListaPedidos
 * to open the chosen order.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.view.View;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestDetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.DetalhesPedidoService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ListaPedidoPresenter implements ListaPedidoContract.Presenter, ListaPedidosAdapter.OnItemClickListener {

    private String TAG = getClass().getSimpleName();
    private ListaPedidoContract.View mViewImpl;
    private final BaseApplication mBaseApplication;
    private final DetalhesPedidoService mDetalhesPedidoService;
    private ListaPedidosAdapter mListaPedidosAdapter;
    /**
     * Kept so that adapter positions map back to DTOs; it is replaced on each successful load.
     */
    private List<DetalhePedidoDTO> mListaStatusPedido;
    private AplicacaoVO mAplicacaoVO;

    /**
     * One service instance per presenter; the application settings object is read once here and
     * reused for every request.
     */
    public ListaPedidoPresenter(ListaPedidoContract.View view, BaseApplication baseApplication) {
        mViewImpl = view;
        mBaseApplication = baseApplication;
        mDetalhesPedidoService = new DetalhesPedidoService();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
    }

    @Override
    public void setListaPedidos(List<DetalhePedidoDTO> listaStatusPedido) {
        mListaStatusPedido = listaStatusPedido;
        // The adapter is built even for a null or empty list but reaches the view only when there
        // are items.
        mListaPedidosAdapter = new ListaPedidosAdapter(mListaStatusPedido, ListaPedidoPresenter.this);
        // A null or empty list triggers the empty notice; a list of three orders is handed to the
        // RecyclerView.
        if (mListaStatusPedido != null && mListaStatusPedido.size() > 0) {
            mViewImpl.carregarRecycler(mListaPedidosAdapter);
        } else {
            mViewImpl.listaPedidosVazio();
        }
    }

    @Override
    public void getDetalhesPedido() {
        // Progress is shown before the request; the success, cancel and error callbacks and the
        // signature catch each hide it again.
        mViewImpl.showProgress(true);
        RequestDetalhePedidoDTO mRequestDetalhePedido = new RequestDetalhePedidoDTO();
        mRequestDetalhePedido.codigoTerminal = mBaseApplication.getIdTerminal();
        mRequestDetalhePedido.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        mRequestDetalhePedido.idUsuario = mBaseApplication.getUsuarioVO().getUsuarioIdLogado();
        try {
            mDetalhesPedidoService.requestDetalhesPedido(mRequestDetalhePedido, mBaseApplication, new CallbackTask<ResponseDetalhePedidoDTO>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onProgress(Integer... params) {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onSuccess(ResponseDetalhePedidoDTO result) throws RecargaException, ClassNotFoundException {
                    mViewImpl.showProgress(false);

                    if (result == null) {
                        mViewImpl.falhaBuscarDetalhesPedido();

                        return;
                    }

                    // 0 is success and 10 is an invalid login; any other status falls through to
                    // the generic failure.
                    if (result.statusTransacao == 0) {
                        setListaPedidos(result.detalhes);
                    } else if (result.statusTransacao.equals(10)) {
                        //Status 10: login inválido
                        String message = StringUtils.isNotEmpty(result.descricaoErro) ? result.descricaoErro
                                : "Não foi possível carregar dados da compra! Login inválido!";
                        mViewImpl.falhaLoginInvalido(message);
                    } else {
                        //outros erros
                        mViewImpl.falhaBuscarDetalhesPedido();
                    }
                }

                @Override
                public void onCancel(ResponseDetalhePedidoDTO result) {
                    // The response object is only logged on cancel; the user sees the same failure
                    // dialog as for an error.
                    RecargaLog.logging(TAG, "ERRO: " + result, null);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaBuscarDetalhesPedido();

                }

                @Override
                public void onError(Throwable e, ResponseDetalhePedidoDTO result) throws RecargaException {
                    RecargaLog.logging(TAG, "ERRO: " + e.getMessage(), e);
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaBuscarDetalhesPedido();
                }
            });
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(TAG, "ERRO: " + e.getMessage(), e);
            mViewImpl.showProgress(false);
            mViewImpl.falhaBuscarDetalhesPedido();
        }
    }

    @Override
    public void setOnClickListener(View v, int posicao) {
        // The position must lie within the list from the last setListaPedidos call; the view maps
        // that DTO and navigates.
        mViewImpl.chamarActivity(mListaStatusPedido.get(posicao));
    }

    @Override
    public void setOnLongClickListener(View v, int posicao) {
        // A long press opens the order exactly as a normal tap does.
        mViewImpl.chamarActivity(mListaStatusPedido.get(posicao));
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(ListaPedidoContract.View view) {
        // Replaces the view that receives every later callback, including those from a request
        // already in flight.
        mViewImpl = view;
    }
}
