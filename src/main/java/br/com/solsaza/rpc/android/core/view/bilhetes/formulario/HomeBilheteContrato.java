/*
 * Links the card registration screen to its presenter: the view hands a filled EntityCartao to
 * setDadosBilhete, and the presenter answers through one success callback carrying a flag or one
 * of the failure callbacks.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.content.Context;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface HomeBilheteContrato {

    interface View extends BaseContract.BaseView {

        void sucessoCadastro(boolean resposta);

        void falhaLoginInvalido(String msg);

        void falhaCadastrarCartao();

        void cartaoJaEstaCadastrado(String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void setDadosBilhete(Context context, EntityCartao entityCartao);

    }

}
