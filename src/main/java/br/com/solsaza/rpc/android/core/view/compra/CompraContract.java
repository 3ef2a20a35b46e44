/*
 * Declares the view and presenter pair for the purchase screen. The presenter loads the sale
 * configuration for a given application. The view receives load failures through
 * falhaCarregarConfigVenda, can be asked to request permissions, and is told about an invalid
 * login.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface CompraContract {

    interface View extends BaseContract.BaseView {
        /**
         * Método responsável por receber o retorno de erro do servidor e direcionar para a rotina correta.
         *
         * @param responseVO      objeto de informações do erro retornado pelo servidor
         */
        void falhaCarregarConfigVenda(ResponseVO responseVO, boolean forcarFinalizar);

        /**
         * CompraActivity implements this by requesting location permissions (code 610) and then
         * phone state (code 616).
         */
        void requestPermissions();

        void falhaLoginInvalido(String usuario);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Método com a responsabilidade de realizar a  consulta das configurações de venda do app, tipo parâmetros vinculados a formas de pagamento.
         *
         * @param baseApplication aplicação a ser inicializada.
         */
        void carregarDadosConfigVenda(BaseApplication baseApplication);
    }
}
