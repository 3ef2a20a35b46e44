/*
 * Declares both sides of the activation screen: a Presenter that the activity drives with
 * activation requests and the launching intent, and a View that the presenter calls back to show
 * or hide the SMS, e-mail and captcha sections, mark each check as done and report failures or
 * successes.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.content.Context;
import android.content.Intent;

import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * <p>Definição do contrato entre o Presenter e o AtivacaoActivity.</p><br>
 */
public interface AtivacaoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * isSms picks SMS (true) or e-mail (false); the activity also passes true after a correct
         * captcha.
         */
        void requestAtivacao(Context context, boolean isSms);

        void requestAtivacaoSms(Context context, String numero, AtivacaoDaoImpl ativacaoDao);

        void verificaExcecaoAtivacao(Context context, AtivacaoDaoImpl ativacaoDao);

        void initDeepLink(Intent intent, Context context, AtivacaoDaoImpl ativacaoDao);
    }

    interface View extends BaseContract.BaseView {

        void dadosAtivado();

        void loadCaptcha();

        void updateStatusAtivacaoCapcha(boolean ativo);

        void updateStatusAtivacaoSms(boolean ativo);

        void updateStatusAtivacaoEmail(boolean ativo);

        /**
         * travado true shows the section and its resend button, false hides them; the text is set
         * in both cases.
         */
        void exibirWidgetsSms(boolean travado, String numero);

        void exibirWidgetsEmail(boolean travado, String email);

        void exibirWidgetsCaptcha(boolean travado);

        void updateUiEmail(String email);

        void falhaCarregarDadosAtivacao();

        void falhaComunicaoServidor(String msg);

        void enviadoComSucesso(String msg);

        void falhaLoginInvalido(String msg);
    }
}
