/*
 * Loads notifications from the DAO and wraps them in an adapter whose row clicks mark unread items
 * as read, persist that, and refresh from a new read. It keeps a single pending deletion (index
 * and item) so the view's undo can put it back. loadNotification must have found a non-empty list
 * before setSwipedPosition or voltarItemExcluido run, since only then does the adapter exist.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDaoImpl;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter.NotificationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificacaoPresenter implements NotificacaoContract.Presenter {

    /**
     * Uses the activity's simple name, so presenter logs share the screen's tag.
     */
    private static final String TAG = NotificacaoActivity.class.getSimpleName();


    private NotificacaoContract.View mViewImpl;
    /**
     * Null until loadNotification finds at least one notification.
     */
    private NotificationListAdapter mNotificacaoListAdapter;

    //Recurso para exclusão de um item da lista.
    private int deletedIndex;
    /**
     * Only one removal is remembered; a second swipe overwrites it, so undo restores only the
     * latest.
     */
    private NotificacaoVO deletedItem;

    private List<NotificacaoVO> mListaNotificacaoVO;
    private NotificacaoDao mNotificacaoDao;

    //Construtor
    public NotificacaoPresenter(NotificacaoContract.View view, NotificacaoDaoImpl notificacaoDaoImpl){
        this.mViewImpl = view;
        mListaNotificacaoVO = new ArrayList<>();
        this.mNotificacaoDao = notificacaoDaoImpl;
    }

    /**
     * Marks the item read whatever its current state, persists it, and replaces the adapter's data
     * with a new DAO read; negative positions are ignored and errors are logged.
     */
    public void onItemClick(View view, int postion) {
        if (postion >= 0){
            NotificacaoVO notificacaoVO = mListaNotificacaoVO.get(postion);
            notificacaoVO.setLida(true);
            try {
                mNotificacaoDao.updateNotificacaoLida(notificacaoVO, true);
                mNotificacaoListAdapter.updateList(mNotificacaoDao.getListNotificacao());
            } catch (Exception e) {
                RecargaLog.logging(TAG, "DAOException: ", e);
            }
        }
    };

    @Override
    public void loadNotification() {

        //Faz a leitura do banco de dados.
        try {
            // If the read throws, the previous list is kept and the screen is drawn from it.
            mListaNotificacaoVO = mNotificacaoDao.getListNotificacao();
        } catch (DAOException e) {
            RecargaLog.logging(TAG, "DAOException: ", e);
        }

        // For null or empty data, no adapter is built, so any earlier adapter stays attached while
        // the list is hidden.
        if (verificaListaVazia(mListaNotificacaoVO)){
            mViewImpl.exibirRecyclerView(false);
            mViewImpl.exibirMensagemSemNotificacao(true);
        }else {
            mNotificacaoListAdapter = new NotificationListAdapter( mListaNotificacaoVO,
                    ( view, position ) -> {

                        // Negative positions, such as RecyclerView.NO_POSITION (-1), are skipped,
                        // and rows already read do nothing.
                        if(position >= 0){
                            NotificacaoVO notificacaoVO = mListaNotificacaoVO.get(position);
                            if (!notificacaoVO.isLida()) {
                                notificacaoVO.setLida(true);
                                try {
                                    mNotificacaoDao.updateNotificacaoLida(notificacaoVO, true);
                                    mNotificacaoListAdapter.updateList(mNotificacaoDao.getListNotificacao());
                                } catch (Exception e) {
                                    RecargaLog.logging(TAG, "DAOException: ", e);
                                }
                            }

                        }
                    }
            ,mNotificacaoDao);

            //Manda para a exibição e exibir a lista
            mViewImpl.exibirRecyclerView(true);
            mViewImpl.exibirMensagemSemNotificacao(false);

            // The adapter is handed over after the visibility changes.
            mViewImpl.carregaDados(mNotificacaoListAdapter);
        }

    }

    private boolean verificaListaVazia(List<NotificacaoVO> listNotificacao){
        return ((listNotificacao == null || listNotificacao.size() == 0));
    }

    @Override
    public void voltarItemExcluido() {
        //Valor da posição exluida e o valor do obejto.
        mNotificacaoListAdapter.restoreItem(deletedItem, deletedIndex);
    }

    @Override
    public void setSwipedPosition(int pos) {
        //Position do item a ser removido
        this.deletedIndex = pos;
       // The item is read before the adapter removes it, so undo can reinsert the same object at
       // the same index.
       deletedItem = mListaNotificacaoVO.get(pos);
       mNotificacaoListAdapter.removeItem(pos);

       // Tells the view to show the undo snackbar.
       mViewImpl.voltarItemExcluido();
    }

    @Override
    public void limparTodasNotificacoes() {

        try {
            //Deleta todas as notificações.
            mNotificacaoDao.deleteAllNotificacao();
            // Reloading after the delete shows the empty message. loadNotification catches its own
            // DAOException, so falhaLimparNotificacoes fires only when deleteAll throws.
            loadNotification();
        } catch (DAOException e1) {
            RecargaLog.logging(TAG, "DAOException: ", e1);
            mViewImpl.falhaLimparNotificacoes();
        }

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(NotificacaoContract.View view) {
        this.mViewImpl = view;
    }

    @Override
    public int setSwiperDirs(int dirs) {
        // Returns the argument unchanged.
        return dirs;
    }
}
