/*
 * Row action listener that NotificacaoPresenter.loadNotifications hands to each new
 * NotificacaoAdapter; it only keeps that presenter.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import br.com.solsaza.rpc.android.core.view.menu.notificacao.item.NotificacaoViewHolder;

public final class NotificacaoItemListener implements NotificacaoViewHolder.NotificacaoActionListener {

    public final NotificacaoPresenter presenter;

    public NotificacaoItemListener(NotificacaoPresenter presenter) {
        this.presenter = presenter;
    }
}
