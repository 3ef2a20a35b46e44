/*
 * Progress view contract that can also report a rejected login with a message.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface CompraLoginView extends BaseContract.BaseView {

    void falhaLoginInvalido(String mensagem);
}
