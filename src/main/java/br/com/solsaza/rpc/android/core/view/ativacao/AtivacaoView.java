/*
 * Declares the callbacks through which the activation screen is told to report invalid login,
 * server communication, load failures or success, show or hide its email, SMS and captcha widgets,
 * update each one's activation status, and load the captcha.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface AtivacaoView extends BaseContract.BaseView {

   void falhaLoginInvalido(String message);

   void falhaComunicaoServidor(String message);

   void enviadoComSucesso(String messages);

   void exibirWidgetsEmail(boolean isExibir, String email);

   void exibirWidgetsSms(boolean isExibir, String sms);

   void exibirWidgetsCaptcha(boolean isExibir);

   void updateUiEmail(String email);

   void updateStatusAtivacaoEmail(boolean isAtivo);

   void updateStatusAtivacaoSms(boolean isAtivo);

   void updateStatusAtivacaoCapcha(boolean isAtivo);

   void loadCaptcha();

   void falhaCarregarDadosAtivacao();

}
