package br.com.solsaza.rpc.android.core.view.testactivity;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseTransacaoLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Contract grouping the view, presenter, service and listener for the purchase flow, so each side
 * depends only on these interfaces.
 */
public interface CompraServiceContract {

    interface View extends BaseContract.BaseView {

        /**
         * Notifica o sucesso da compra com a resposta e a classe de destino
         */
        public void sucessoCompra(ResponseVO response, Class<?> classeFilha);

        /**
         * Metodo que sera utilizado para instanciar uma nova Activity
         */
        public void proximaTela();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Carrega os dados de detalhe da compra
         */
        public void carregarDadosCompraDetalhe();

        /**
         * Metodo responsavel por fazer o pedido da compra
         */
        public void enviaDadosCompra(Context context);

    }

    interface CompraService {
        /**
         * The callback receives the transaction response while finishedListener gets the outcome
         * events; callers must handle the three checked exceptions declared here.
         */
        void realizarCompra(final CallbackTask<ResponseTransacaoLojaVirtualDTO> callback, final Context context, final OnFinishedListener finishedListener) throws RecargaException, GenerateSignatureException, SimCardException;
    }

    /**
     * A interface {@link OnFinishedListener} representa a base Interface de retorno Listener
     */

    public interface OnFinishedListener {
        /**
         * Called with the store transaction response when the purchase itself succeeds, as
         * distinct from onSuccessExecute, which takes no payload.
         */
        void onSuccessExecutaCompra(ResponseTransacaoLojaVirtualDTO responseTransacao);
        void onSuccessExecute();
        void onFailure(Throwable t);
        /**
         * Caso o dados da compra seja nulo
         */
        void compraVoNulo();
        /**
         * Signalled when the purchase needs a SIM card, matching the SimCardException that
         * realizarCompra may throw.
         */
        void inserirSimCard();
        void dadosNulo();
        void persistenceException();
        /**
         * Valida se a lista esta vazia
         */
        void listaBancosVazia();
        /**
         * Valida se a lista esta vazia
         */
        void listaCartaoVazia();
        void parseErroFormaPagamento();
        /**
         *Valida se a lista de formas de pagamento esta vazia
         */
        void listaFormaPagamentoIsEmpty();
        /**
         * Each remaining callback names one validation outcome, so the listener can react to each
         * case separately instead of through onFailure.
         */
        void activityInvalida();
        void selectedProdutoNulo();
        void produtoNaoFoiCarregado();

    }

}
