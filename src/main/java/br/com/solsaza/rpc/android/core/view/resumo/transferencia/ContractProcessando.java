/*
 * Defines the view and presenter pair for sending a cashier operation code. The presenter takes a
 * context and a request, and reports back to the view with either a message or a flag that
 * switches screen sections.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface ContractProcessando {

    interface View extends BaseContract.BaseView {

        void updateUi(String text);

        void falhaComunicaoServidor(String text);

        void updateCodigoOp(boolean text);
    }

    interface Presenter extends BaseContract.BasePresenter<ContractProcessando.View> {

        void setRequestDados(final Context context, final IncluiCodOperacaoRequest request);

    }
}
