package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract.BaseView;

/**
 * Controle de mensagem de notificação do usuário
 */
public interface NotificacaoView extends BaseView {

}
