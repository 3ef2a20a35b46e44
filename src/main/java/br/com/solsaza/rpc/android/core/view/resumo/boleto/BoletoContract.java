/*
 * Pairs a view and a presenter for boletos: the presenter generates or emails one by order id, and
 * the view gets the result, or falha with true for generation and false for email.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseGeraBoletoEcommerceDTO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface BoletoContract {

    interface View extends BaseContract.BaseView{

        void setBoletoGerado(ResponseGeraBoletoEcommerceDTO boletoGerado);
        void falha(boolean gerandoBoleto);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void geraBoleto(Long idPedido);
        void enviarBoletoPorEmail(Long idPedido);
        ResponseGeraBoletoEcommerceDTO getBoletoGerado();
    }
}
