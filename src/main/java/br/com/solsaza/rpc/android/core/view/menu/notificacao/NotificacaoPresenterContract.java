package br.com.solsaza.rpc.android.core.view.menu.notificacao;

/**
 * Controle de mensagem de notificação do usuário
 */
public interface NotificacaoPresenterContract {
}
