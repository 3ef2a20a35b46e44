/*
 * Pairs the resend-recovery screen with its presenter: reenviarDados starts a resend, and the view
 * receives a success, wait-time, resend-failure or server-failure outcome.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.content.Context;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface SmsOuEmailContract {

    interface View extends BaseContract.BaseView {
        void sucessoReenviarDados();

        void falhaReenviarEmail(String message);

        void espereMinutos(String substituir);

        void falhaComunicaoServidor(String message);
    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        void reenviarDados(Context context);
    }

}
