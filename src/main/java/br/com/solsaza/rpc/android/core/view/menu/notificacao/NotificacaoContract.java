/*
 * MVP contract for the notifications screen. The View toggles the list and empty label, receives
 * the adapter and reports deletion or clear failures. The Presenter loads, removes, restores and
 * clears notifications.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter.NotificationListAdapter;

public interface NotificacaoContract {

    interface View extends BaseContract.BaseView{

        void carregaDados(NotificationListAdapter adapter);
        void exibirRecyclerView(boolean exibir);
        void exibirMensagemSemNotificacao(boolean exibir);

        /**
         * Shows the undo prompt after a swipe removes a row.
         */
        void voltarItemExcluido();
        void falhaLimparNotificacoes();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadNotification();
        void voltarItemExcluido();
        void setSwipedPosition(int adapterPosition);
        void limparTodasNotificacoes();

        //SwiperListener
        int  setSwiperDirs( int dirs );
    }
}
