/*
 * Declares the presenter and view pair for executing a purchase. The presenter runs the purchase
 * with a Context and may throw recharge, signature or SIM-card exceptions. The view is told of
 * success, given a ResponseVO and a class, or of a general failure or an invalid login.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.content.Context;

import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface ProcessaCompraContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void executarCompra(final Context context) throws RecargaException, GenerateSignatureException, SimCardException;

    }

    interface View extends BaseContract.BaseView {
        void sucessoCompra(final ResponseVO responseVO, final Class<?> classCotacao);

        void falhaCompra(final ResponseVO responseVO);

        void falhaLoginInvalido(final String mensagem);

    }
}
